package com.yandex.metrica.impl.ob;

/**
 * Sets a boolean attribute.
 */
public class vp extends wf {
    public final boolean value;
    public final aim<String> checker;
    public final vo validation;

    /**
     * Stores every argument unchecked; a null checker or validation is accepted.
     */
    public vp(String key, boolean value, aim<String> checker, vo validation) {
        super(key);
        this.value = value;
        this.checker = checker;
        this.validation = validation;
    }
}
