package app.crypto;

/**
 * Holds string decoders that other classes call.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class StringDecoder {
    /**
     * Returns null for every offset and array, even a null array.
     */
    public static String decodeBytesFromOffset(int offset, byte[] data) {
        return null;
    }
}
