// Stand-in for protobuf-lite's Internal helpers: the empty byte array and the content hash of bytes.
package unnamed;

public final class ByteKeyUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];

    /** Folds bytes[offset, offset + length) into hash h, 31 times h plus each byte. */
    public static int hashBytes(int h, int offset, int length, byte[] bytes) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
