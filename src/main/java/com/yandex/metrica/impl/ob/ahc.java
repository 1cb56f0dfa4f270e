package com.yandex.metrica.impl.ob;

/**
 * Trims a value before it is stored in an update.
 */
public interface ahc<T> {
    /**
     * Whatever this returns is what wc stores; wc does not keep the input.
     */
    T a(T value);
}
