package com.yandex.metrica.impl.ob;

/**
 * Checks an attribute's key: vu for custom keys, aif for the predefined appmetrica_* keys.
 */
public interface aim<T> {
}
