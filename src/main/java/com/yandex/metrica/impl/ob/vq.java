package com.yandex.metrica.impl.ob;

/**
 * The validator is checked when the update is saved.
 */
public class vq extends vo {
    /**
     * Only passes the validator up; the subclass type alone marks it as checked.
     */
    public vq(vn validator) {
        super(validator);
    }
}
