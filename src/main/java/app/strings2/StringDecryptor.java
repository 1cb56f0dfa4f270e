package app.strings2;

/**
 * Holds encoded byte tables and string decoders for other classes.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class StringDecryptor {
    public static byte[] encodedBlockP = new byte[10];

    /**
     * Any key, negative or positive, yields null.
     */
    public static String decodeWithShift(int key) {
        return null;
    }
}
