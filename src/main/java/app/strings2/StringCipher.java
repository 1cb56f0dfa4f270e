package app.strings2;

/**
 * Holds encoded byte tables that other classes read.
 */
public class StringCipher {
    /**
     * Public and not final, so readers may see a replaced array.
     */
    public static byte[] encodedBlockQ = new byte[10];
}
