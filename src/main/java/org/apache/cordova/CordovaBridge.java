package org.apache.cordova;

/**
 * Holds encoded byte tables and string decoders for other classes.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class CordovaBridge {
    public static byte[] mMilt = new byte[10];

    /**
     * Both methods here return null; the array argument is ignored.
     */
    public static String pales(byte[] data) {
        return null;
    }

    public static String decodeConstant() {
        return null;
    }
}
