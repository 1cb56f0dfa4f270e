package com.yandex.metrica.attributes;

import com.yandex.metrica.impl.ob.wf;

public class ProfileUpdate<T extends wf> {
    /**
     * Package-private, so classes in this package can read it directly without calling getValue.
     */
    final T value;

    ProfileUpdate(final T value) {
        this.value = value;
    }

    /**
     * Get the wrapped update value.
     *
     * @return {@link #value} instance.
     */
    public T getValue() {
        return value;
    }
}
