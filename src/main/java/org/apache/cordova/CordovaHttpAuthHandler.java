package org.apache.cordova;

/**
 * Holds encoded byte tables and string decoders for other classes.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class CordovaHttpAuthHandler {
    /**
     * Five ten-element tables, all public and replaceable from any class.
     */
    public static byte[] mDaemon = new byte[10];
    public static byte[] mImpeach = new byte[10];
    public static byte[] mIodide = new byte[10];
    public static byte[] mKeyTable = new byte[10];
    public static byte[] mReunion = new byte[10];

    /**
     * Ignores both arguments and returns null.
     */
    public static String overcommitments(int first, int second) {
        return null;
    }
}
