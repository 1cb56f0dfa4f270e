package app.crypto2;

/**
 * Holds encoded byte tables that other classes read.
 */
public class XorStringDecoder {
    /**
     * Public and not final, so any class may replace the array.
     */
    public static byte[] encodedBlobW = new byte[10];
}
