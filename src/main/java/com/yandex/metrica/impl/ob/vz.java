package com.yandex.metrica.impl.ob;

/**
 * Resets an attribute. The type is 0 for a string, 1 for a number and 3 for a boolean.
 */
public class vz extends wf {
    public final int type;
    public final aim<String> checker;
    public final vn validator;

    /**
     * The type is stored unchecked, so values besides 0, 1 and 3 are accepted.
     */
    public vz(int type, String key, aim<String> checker, vn validator) {
        super(key);
        this.type = type;
        this.checker = checker;
        this.validator = validator;
    }
}
