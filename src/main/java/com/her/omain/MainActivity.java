package com.her.omain;

/**
 * Holds encoded byte tables that other classes read.
 */
public class MainActivity {
    /**
     * Ten elements long; any class may overwrite or replace it.
     */
    public static byte[] dataTenD = new byte[10];
}
