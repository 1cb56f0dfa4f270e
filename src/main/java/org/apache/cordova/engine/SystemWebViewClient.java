package org.apache.cordova.engine;

/**
 * Holds string decoders that other classes call.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class SystemWebViewClient {
    /**
     * Both methods here ignore any input and return null.
     */
    public static String busk(int first, int second, int third, byte[] data) {
        return null;
    }

    public static String factorisations() {
        return null;
    }
}
