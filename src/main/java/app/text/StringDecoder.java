package app.text;

/**
 * Holds string decoders that other classes call.
 * The decoders cannot decode and return null, which their callers must allow for.
 */
public class StringDecoder {
    /**
     * Both decoders here return null, whatever arguments are given.
     */
    public static String decodeXorSingle() {
        return null;
    }

    public static String decodeXorPair(int first, int second) {
        return null;
    }
}
