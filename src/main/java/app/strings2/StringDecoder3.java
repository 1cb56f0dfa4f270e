package app.strings2;

/**
 * Holds encoded byte tables and string decoders for other classes.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class StringDecoder3 {
    public static byte[] encodedTenth = new byte[10];

    /**
     * Ignores all three arguments; decodeBlockG likewise returns null on every call.
     */
    public static String decodeWithMask(int first, int second, int third) {
        return null;
    }

    public static String decodeBlockG() {
        return null;
    }
}
