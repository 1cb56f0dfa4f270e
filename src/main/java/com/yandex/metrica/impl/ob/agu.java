package com.yandex.metrica.impl.ob;

/**
 * Passes the value through unchanged.
 */
public class agu<T> implements ahc<T> {
    @Override
    public T a(T value) {
        // Returns the same reference, so a mutable value stays shared with the caller.
        return value;
    }
}
