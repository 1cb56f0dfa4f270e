package com.yandex.metrica.impl.ob;

/**
 * An attribute's key with its key checker and validator.
 */
public class vt {
    private final String key;
    private final aim<String> checker;
    private final vn validator;

    public vt(String key, aim<String> checker, vn validator) {
        this.key = key;
        this.checker = checker;
        this.validator = validator;
    }

    public String a() {
        return key;
    }

    /**
     * Getter order differs from the constructor's: b returns the validator, c the checker.
     */
    public vn b() {
        return validator;
    }

    public aim<String> c() {
        return checker;
    }
}
