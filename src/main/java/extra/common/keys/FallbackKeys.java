package extra.common.keys;

/**
 * Holds encoded byte tables that other classes read.
 */
public class FallbackKeys {
    /**
     * Public and not final; any class may replace this array.
     */
    public static byte[] fallbackKey = new byte[10];
}
