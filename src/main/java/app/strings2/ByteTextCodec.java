package app.strings2;

/**
 * Holds encoded byte tables that other classes read.
 */
public class ByteTextCodec {
    /**
     * Both tables are public, mutable and ten elements long.
     */
    public static byte[] encodedTableN = new byte[10];
    public static byte[] encodedTableP = new byte[10];
}
