package com.yandex.metrica.impl.ob;

/**
 * Key checker of custom attributes.
 */
public class vu implements aim<String> {
}
