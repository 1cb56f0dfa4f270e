package app.strings2;

/**
 * Holds string decoders that other classes call.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class StringDecoder {
    /**
     * Both decoders here ignore their keys; any key yields null.
     */
    public static String decodeSmallKey(int key) {
        return null;
    }

    public static String decodeKeyed(int first, int second) {
        return null;
    }
}
