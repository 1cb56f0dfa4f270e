package com.yandex.metrica.impl.ob;

/**
 * Key checker of the predefined appmetrica_* attributes.
 */
public class aif<T> implements aim<T> {
}
