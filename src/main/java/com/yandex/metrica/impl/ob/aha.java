package com.yandex.metrica.impl.ob;

/**
 * Cuts a String to at most limit characters; null stays null. The label names what is cut.
 */
public class aha implements ahc<String> {
    public final int limit;
    public final String label;

    public aha(int limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    @Override
    public String a(String value) {
        // With limit 5, "abcdefg" becomes "abcde" and "abc" is kept; a negative limit makes
        // substring throw.
        return value == null || value.length() <= limit ? value : value.substring(0, limit);
    }
}
