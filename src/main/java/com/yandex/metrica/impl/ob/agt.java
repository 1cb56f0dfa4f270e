package com.yandex.metrica.impl.ob;

/**
 * A count limit, such as the 100 custom attributes that vv allows.
 */
public class agt {
    public final int limit;

    /**
     * Stored as given; a zero or negative limit is not rejected here.
     */
    public agt(int limit) {
        this.limit = limit;
    }
}
