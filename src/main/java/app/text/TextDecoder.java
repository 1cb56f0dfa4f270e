package app.text;

/**
 * Holds string decoders that other classes call.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class TextDecoder {
    /**
     * Takes no input and returns null on every call.
     */
    public static String decodeSequenceText() {
        return null;
    }
}
