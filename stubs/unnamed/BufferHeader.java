// Stand-in for the engine's mojo message header (the code's name for it). Its struct starts the
// message: header size, version, interface id, message type and flags, each an int; the payload
// follows at the header size (info.offset).
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.mojo.bindings.DeserializationException;

public final class BufferHeader {
    public static final class Info {
        public final int offset;

        Info(int offset) {
            this.offset = offset;
        }
    }

    private static final int SIZE = 24;

    public final Info info;
    public final int type;
    public final int flags;

    public BufferHeader(ByteBuffer bytes) {
        if (bytes.limit() < SIZE || bytes.getInt(0) < SIZE || bytes.getInt(0) > bytes.limit()) {
            throw new DeserializationException("Incorrect message header.");
        }
        info = new Info(bytes.getInt(0));
        type = bytes.getInt(12);
        flags = bytes.getInt(16);
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public boolean validateFlags(int expectedFlags) {
        return flags == expectedFlags;
    }
}
