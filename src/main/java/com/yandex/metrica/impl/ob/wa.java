package com.yandex.metrica.impl.ob;

/**
 * The validator is not checked when the update is saved.
 */
public class wa extends vo {
    /**
     * Built like vq; only the subclass type tells the two apart.
     */
    public wa(vn validator) {
        super(validator);
    }
}
