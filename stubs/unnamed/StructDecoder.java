// Stand-in for the engine's mojo decoder (the code's name for it): reads the structs that a
// ProtoWriter writes, from a message's bytes (see ProtoWriter for the layout).
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.chromium.mojo.bindings.DeserializationException;

public final class StructDecoder {
    private final ByteBuffer bytes;
    private final int base;

    public StructDecoder(Buffer message) {
        this(message.buffer, 0);
    }

    private StructDecoder(ByteBuffer bytes, int base) {
        this.bytes = bytes;
        this.base = base;
    }

    private void check(int at, int size) {
        if (at < 0 || at + size > bytes.limit()) {
            throw new DeserializationException("Trying to access memory out of range.");
        }
    }

    public void readDataHeader(int expectedSize) {
        check(base, 8);
        if (bytes.getInt(base) != expectedSize) {
            throw new DeserializationException("Incorrect struct size: " + bytes.getInt(base) + ", expected " + expectedSize);
        }
    }

    public StructDecoder readPointer(int offset, boolean nullable) {
        int at = base + offset;
        check(at, 8);
        long relative = bytes.getLong(at);
        if (relative == 0) {
            if (!nullable) {
                throw new DeserializationException("Trying to decode null pointer for a non-nullable type.");
            }
            return null;
        }
        check((int) (at + relative), 8);
        return new StructDecoder(bytes, (int) (at + relative));
    }

    public String readString(int offset, boolean nullable) {
        StructDecoder data = readPointer(offset, nullable);
        if (data == null) {
            return null;
        }
        int length = bytes.getInt(data.base + 4);
        check(data.base + 8, length);
        byte[] chars = new byte[length];
        for (int i = 0; i < length; i++) {
            chars[i] = bytes.get(data.base + 8 + i);
        }
        return new String(chars, StandardCharsets.UTF_8);
    }

    public boolean readBoolean(int offset, int bit) {
        check(base + offset, 1);
        return (bytes.get(base + offset) & (1 << bit)) != 0;
    }

    /** An interface is the index of its pipe handle in the message, -1 for none. */
    public PipeHandle readInterface(int offset, boolean nullable) {
        check(base + offset, 4);
        int index = bytes.getInt(base + offset);
        if (index == -1 && !nullable) {
            throw new DeserializationException("Trying to decode an invalid handle for a non-nullable type.");
        }
        return index == -1 ? null : new PipeHandle(index);
    }

    /** Ends the reading of a struct; the reads check their bounds as they go. */
    public void finish() {}
}
