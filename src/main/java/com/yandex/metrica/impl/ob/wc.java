package com.yandex.metrica.impl.ob;

/**
 * Sets a string attribute; the value is stored as the trimmer returns it.
 */
public class wc extends wf {
    public final String value;
    public final ahc<String> trimmer;
    public final aim<String> checker;
    public final vo validation;

    public wc(String key, String value, ahc<String> trimmer, aim<String> checker, vo validation) {
        super(key);
        // The trimmer runs before it is stored, so a null trimmer throws here; the untrimmed value
        // is not kept.
        this.value = trimmer.a(value);
        this.trimmer = trimmer;
        this.checker = checker;
        this.validation = validation;
    }
}
