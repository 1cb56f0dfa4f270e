package com.yandex.metrica.impl.ob;

/**
 * Validator of custom attributes, with the limit it applies.
 */
public class vv implements vn {
    public final agt limit;

    /**
     * Keeps the limit object by reference; a null limit is accepted.
     */
    public vv(agt limit) {
        this.limit = limit;
    }
}
