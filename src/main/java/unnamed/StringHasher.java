/*
 * hash encodes its argument to UTF-8, walks the bytes and returns a new StringHasher that holds no
 * state. The static initializer sets assertionsOff to false and calls hash three times as the
 * class loads.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class StringHasher {
    static final boolean assertionsOff;

    static {
        assertionsOff = false;
        hash("undefined");
        hash("undefined");
        hash("test");
    }

    public final static StringHasher hash(final String str) {
        StringHasher instance = new StringHasher();

        byte[] utf8Bytes = str.getBytes(StandardCharsets.UTF_8);
        int length = utf8Bytes.length;
        // The bytes are visited but not used.
        for (int i = 0; i < length; i++) {
            byte currentByte = utf8Bytes[i];
        }

        return instance;
    }

}
