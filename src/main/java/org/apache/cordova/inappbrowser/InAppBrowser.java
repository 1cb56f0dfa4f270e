package org.apache.cordova.inappbrowser;

/**
 * Holds encoded byte tables that other classes read.
 */
public class InAppBrowser {
    /**
     * Public and not final, so any class may replace it.
     */
    public static byte[] mCake = new byte[10];
}
