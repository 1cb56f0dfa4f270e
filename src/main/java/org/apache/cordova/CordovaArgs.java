package org.apache.cordova;

/**
 * Holds string decoders that other classes call.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class CordovaArgs {
    /**
     * All four methods in this class return null, whatever their arguments.
     */
    public static String perjured(int key, byte[] data) {
        return null;
    }

    public static String cellular() {
        return null;
    }

    public static String inclemency(byte[] data) {
        return null;
    }

    public static String decodeWithKeys(int first, int second, int third, byte[] data) {
        return null;
    }
}
