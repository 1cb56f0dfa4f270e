package com.yandex.metrica.impl.ob;

/**
 * Sets a numeric attribute.
 */
public class vx extends wf {
    public final double value;
    public final aim<String> checker;
    public final vo validation;

    /**
     * Stored unchecked; NaN, infinities and a null checker or validation pass through.
     */
    public vx(String key, double value, aim<String> checker, vo validation) {
        super(key);
        this.value = value;
        this.checker = checker;
        this.validation = validation;
    }
}
