// Stand-in for the mojo bindings' Encoder: writes a struct (an 8-byte header of size and version,
// then its fields at their offsets, little-endian) and its strings out of line, each an 8-byte
// array header (byte count, element count) and UTF-8 bytes, at 8-aligned positions, pointed to by
// the offset from the pointer's own position.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ProtoWriter {
    private static final class Output {
        ByteBuffer buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        int used;

        int claim(int size) {
            int start = used;
            used += (size + 7) & ~7;
            if (used > buffer.capacity()) {
                ByteBuffer grown = ByteBuffer.allocate(Math.max(used, buffer.capacity() * 2)).order(ByteOrder.LITTLE_ENDIAN);
                grown.put(buffer.array());
                buffer = grown;
            }
            return start;
        }
    }

    private final Output out;
    private final int base;

    public ProtoWriter() {
        this(new Output(), 0);
    }

    private ProtoWriter(Output out, int base) {
        this.out = out;
        this.base = base;
    }

    public ProtoWriter beginStruct(int size, int version) {
        int start = out.claim(size);
        out.buffer.putInt(start, size);
        out.buffer.putInt(start + 4, version);
        return new ProtoWriter(out, start);
    }

    public void writeInt(int value, int offset) {
        out.buffer.putInt(base + offset, value);
    }

    public void writeString(String value, int offset, boolean nullable) {
        if (value == null) {
            if (!nullable) throw new IllegalStateException("Trying to encode a null pointer for a non-nullable type.");
            return;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        int start = out.claim(8 + bytes.length);
        out.buffer.putInt(start, 8 + bytes.length);
        out.buffer.putInt(start + 4, bytes.length);
        out.buffer.put(start + 8, bytes);
        out.buffer.putLong(base + offset, start - (base + offset));
    }

    /** A nested struct is written out of line like a string, pointed to the same way. */
    public void writeStruct(ProtoMessageBase value, int offset, boolean nullable) {
        if (value == null) {
            if (!nullable) throw new IllegalStateException("Trying to encode a null pointer for a non-nullable type.");
            return;
        }
        out.buffer.putLong(base + offset, out.used - (base + offset));
        value.writeTo(this);
    }

    /** A boolean is one bit of the byte at offset. */
    public void writeBoolean(int offset, int bit, boolean value) {
        byte old = out.buffer.get(base + offset);
        out.buffer.put(base + offset, (byte) (value ? old | (1 << bit) : old & ~(1 << bit)));
    }

    public byte[] toBytes() {
        return Arrays.copyOf(out.buffer.array(), out.used);
    }
}
