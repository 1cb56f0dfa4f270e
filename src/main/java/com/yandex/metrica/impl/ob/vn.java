package com.yandex.metrica.impl.ob;

/**
 * Validates an attribute: vv for custom attributes, wb for the predefined ones.
 */
public interface vn {
}
