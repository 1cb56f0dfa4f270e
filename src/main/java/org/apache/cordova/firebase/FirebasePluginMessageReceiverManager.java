package org.apache.cordova.firebase;

/**
 * Holds encoded byte tables that other classes read.
 */
public class FirebasePluginMessageReceiverManager {
    /**
     * Public and not final, so any class may replace it.
     */
    public static byte[] mImmunosuppressive = new byte[10];
}
