package org.apache.cordova;

/**
 * Holds encoded byte tables that other classes read.
 */
public class Config {
    /**
     * Public and not final, so any class may replace it.
     */
    public static byte[] mEncodedData = new byte[10];
}
