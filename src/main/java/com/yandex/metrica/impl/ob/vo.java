package com.yandex.metrica.impl.ob;

/**
 * How a validator applies when an update is saved: vq checked, wa unchecked.
 */
public abstract class vo {
    public final vn validator;

    /**
     * Package-private, so only classes in this package, such as vq and wa, extend it.
     */
    vo(vn validator) {
        this.validator = validator;
    }
}
