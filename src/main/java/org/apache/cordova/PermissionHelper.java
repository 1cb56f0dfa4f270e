package org.apache.cordova;

/**
 * Holds encoded byte tables and string decoders for other classes.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class PermissionHelper {
    /**
     * Five public ten-element tables; brioche returns null for any array.
     */
    public static byte[] mCallus = new byte[10];
    public static byte[] mImperturbability = new byte[10];
    public static byte[] mPackaged = new byte[10];
    public static byte[] mRelaxant = new byte[10];
    public static byte[] mSimulcasts = new byte[10];

    public static String brioche(byte[] data) {
        return null;
    }
}
