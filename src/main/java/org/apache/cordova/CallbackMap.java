package org.apache.cordova;

/**
 * Holds string decoders that other classes call.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class CallbackMap {
    /**
     * Returns null for every key, negative or positive.
     */
    public static String welldeveloped(int key) {
        return null;
    }
}
