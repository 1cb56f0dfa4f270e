package com.yandex.metrica.impl.ob;

/**
 * One update of a user profile attribute, named by its key.
 */
public abstract class wf {
    public final String key;

    /**
     * Package-private; the key is not checked, so null is kept as given.
     */
    wf(String key) {
        this.key = key;
    }
}
