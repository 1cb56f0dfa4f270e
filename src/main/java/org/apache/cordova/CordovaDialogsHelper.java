package org.apache.cordova;

/**
 * Holds encoded byte tables and string decoders for other classes.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class CordovaDialogsHelper {
    public static byte[] mDefragmentation = new byte[10];
    public static byte[] mWindcheater = new byte[10];

    /**
     * Ignores both arguments and returns null.
     */
    public static String glosses(int first, int second) {
        return null;
    }
}
