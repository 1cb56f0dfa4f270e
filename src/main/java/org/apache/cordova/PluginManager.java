package org.apache.cordova;

/**
 * Holds encoded byte tables that other classes read.
 */
public class PluginManager {
    /**
     * All four tables are public, mutable and ten elements long.
     */
    public static byte[] mFirstKeys = new byte[10];
    public static byte[] mPresumes = new byte[10];
    public static byte[] mSeeds = new byte[10];
    public static byte[] mThirdKeys = new byte[10];
}
