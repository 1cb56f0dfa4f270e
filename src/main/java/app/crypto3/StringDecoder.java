package app.crypto3;

/**
 * Holds encoded byte tables that other classes read.
 */
public class StringDecoder {
    /**
     * Ten elements long; public and not final, so replaceable from anywhere.
     */
    public static byte[] encodedBlob10 = new byte[10];
}
