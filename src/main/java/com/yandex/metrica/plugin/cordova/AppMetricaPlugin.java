package com.yandex.metrica.plugin.cordova;

/**
 * Holds encoded byte tables and string decoders for other classes.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class AppMetricaPlugin {
    public static byte[] q = new byte[10];

    /**
     * Returns null for any array, so callers get no text back.
     */
    public static String a(byte[] data) {
        return null;
    }
}
