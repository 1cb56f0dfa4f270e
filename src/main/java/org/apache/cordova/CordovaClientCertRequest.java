package org.apache.cordova;

/**
 * Holds encoded byte tables that other classes read.
 */
public class CordovaClientCertRequest {
    /**
     * Both tables are public, mutable and ten elements long.
     */
    public static byte[] mRespondents = new byte[10];
    public static byte[] mUnscientific = new byte[10];
}
