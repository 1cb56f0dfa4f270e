package org.apache.cordova;

/**
 * Holds encoded byte tables that other classes read.
 */
public class BuildConfig {
    public static byte[] mInaudible = new byte[10];
}
