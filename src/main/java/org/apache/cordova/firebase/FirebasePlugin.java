package org.apache.cordova.firebase;

/**
 * Holds encoded byte tables that other classes read.
 */
public class FirebasePlugin {
    /**
     * Both tables are public, mutable and ten elements long.
     */
    public static byte[] mDepoliticisation = new byte[10];
    public static byte[] mSmuggling = new byte[10];
}
