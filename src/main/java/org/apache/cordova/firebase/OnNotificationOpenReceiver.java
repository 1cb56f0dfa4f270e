package org.apache.cordova.firebase;

/**
 * Holds string decoders that other classes call.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class OnNotificationOpenReceiver {
    /**
     * Returns null for any array, including a null one.
     */
    public static String prematureness(byte[] data) {
        return null;
    }
}
