package org.apache.cordova.facebook;

/**
 * Holds encoded byte tables and string decoders for other classes.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class ConnectPlugin {
    public static byte[] mAfrica = new byte[10];

    /**
     * Ignores its key and array and returns null.
     */
    public static String teabags(int key, byte[] data) {
        return null;
    }
}
