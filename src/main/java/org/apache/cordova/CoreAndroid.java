package org.apache.cordova;

/**
 * Holds encoded byte tables that other classes read.
 */
public class CoreAndroid {
    /**
     * Public and not final, so any class may replace it.
     */
    public static byte[] mInfinitive = new byte[10];
}
