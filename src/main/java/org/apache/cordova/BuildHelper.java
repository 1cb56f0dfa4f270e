package org.apache.cordova;

/**
 * Holds encoded byte tables that other classes read.
 */
public class BuildHelper {
    /**
     * Both tables are public, mutable and ten elements long.
     */
    public static byte[] mCurbs = new byte[10];
    public static byte[] mTrainings = new byte[10];
}
