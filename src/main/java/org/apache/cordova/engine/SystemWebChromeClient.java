package org.apache.cordova.engine;

/**
 * Holds encoded byte tables and string decoders for other classes.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class SystemWebChromeClient {
    public static byte[] mTranches = new byte[10];

    /**
     * Returns null for any array, including a null one.
     */
    public static String superstition(byte[] data) {
        return null;
    }
}
