package com.yandex.metrica.impl.ob;

/**
 * Sets a double attribute, with no checker or validator.
 */
public class vs extends wf {
    public final double value;

    /**
     * Any double is stored, including NaN and infinities.
     */
    public vs(String key, double value) {
        super(key);
        this.value = value;
    }
}
