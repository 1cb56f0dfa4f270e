package org.apache.cordova;

/**
 * Holds encoded byte tables that other classes read.
 */
public class AuthenticationToken {
    /**
     * Ten elements long; public, so any class may overwrite it.
     */
    public static byte[] mDismay = new byte[10];
}
