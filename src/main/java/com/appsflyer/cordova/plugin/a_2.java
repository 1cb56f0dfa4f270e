package com.appsflyer.cordova.plugin;

/**
 * Holds encoded byte tables that other classes read.
 */
public class a_2 {
    /**
     * Public and not final, so readers may see a replaced array.
     */
    public static byte[] r = new byte[10];
}
