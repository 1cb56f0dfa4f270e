package org.apache.cordova;

/**
 * Holds string decoders that other classes call.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class NativeToJsMessageQueue {
    /**
     * Ignores all three arguments and returns null.
     */
    public static String wields(int first, int second, int third) {
        return null;
    }
}
