package app.crypto3;

/**
 * Holds string decoders that other classes call.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class PushHandler {
    /**
     * Ignores its arguments and always returns null, as decodeTripleKeyBlob does.
     */
    public static String checkAndMerge(int first, int second, byte[] data) {
        return null;
    }

    public static String decodeTripleKeyBlob(int first, int second, int third, byte[] data) {
        return null;
    }
}
