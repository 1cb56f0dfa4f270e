package com.yandex.metrica.impl.ob;

/**
 * Validator of the predefined attributes.
 */
public class wb implements vn {
}
