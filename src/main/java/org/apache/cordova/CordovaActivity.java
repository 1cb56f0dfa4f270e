package org.apache.cordova;

/**
 * Holds encoded byte tables that other classes read.
 */
public class CordovaActivity {
    /**
     * Ten elements long; any class may overwrite or replace it.
     */
    public static byte[] mHypothesising = new byte[10];
}
