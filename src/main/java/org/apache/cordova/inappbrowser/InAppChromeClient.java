package org.apache.cordova.inappbrowser;

/**
 * Holds encoded byte tables and string decoders for other classes.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class InAppChromeClient {
    public static byte[] mPions = new byte[10];

    /**
     * Returns null for any array, including a null one.
     */
    public static String smell(byte[] data) {
        return null;
    }
}
