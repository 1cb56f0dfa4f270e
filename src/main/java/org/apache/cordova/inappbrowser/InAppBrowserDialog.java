package org.apache.cordova.inappbrowser;

/**
 * Holds encoded byte tables that other classes read.
 */
public class InAppBrowserDialog {
    /**
     * Ten elements long; any class may overwrite or replace it.
     */
    public static byte[] mLifeless = new byte[10];
}
