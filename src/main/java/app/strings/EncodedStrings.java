package app.strings;

/**
 * Holds string decoders that other classes call.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class EncodedStrings {
    /**
     * Returns null whatever array is passed, including a null one.
     */
    public static String handleResult(byte[] data) {
        return null;
    }
}
