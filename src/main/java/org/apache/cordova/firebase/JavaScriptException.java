package org.apache.cordova.firebase;

/**
 * Holds encoded byte tables that other classes read.
 */
public class JavaScriptException {
    /**
     * Ten elements long; any class may overwrite or replace it.
     */
    public static byte[] mHydrophobic = new byte[10];
}
