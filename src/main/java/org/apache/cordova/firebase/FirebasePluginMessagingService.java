package org.apache.cordova.firebase;

/**
 * Holds encoded byte tables that other classes read.
 */
public class FirebasePluginMessagingService {
    /**
     * Both tables are public, mutable and ten elements long.
     */
    public static byte[] mSleets = new byte[10];
    public static byte[] mStarving = new byte[10];
}
