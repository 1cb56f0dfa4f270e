package com.her.omain;

/**
 * Holds encoded byte tables that other classes read.
 */
public class StringDecoder {
    /**
     * Public and not final, so replaceable from any class.
     */
    public static byte[] encodedBlockH = new byte[10];
}
