// Stand-in for the engine's mojo encoder (the code's name for it). Writes structs into one growing
// little-endian buffer: a struct starts with its size and version, each 8-byte aligned; a string or
// a nested struct is a pointer (the offset from the pointer's own place, 0 for null) to data after
// it; a string's data is its byte count with the 8-byte header, its length, then its UTF-8 bytes.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ProtoWriter {
    private final ProtoWriter root;
    private final int base;
    private ByteBuffer bytes;
    private int end;

    public ProtoWriter() {
        root = this;
        base = 0;
        bytes = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
    }

    private ProtoWriter(ProtoWriter root, int base) {
        this.root = root;
        this.base = base;
    }

    /** Claims size bytes, 8-byte aligned, at the end of the data; returns where they start. */
    private int claim(int size) {
        ProtoWriter r = root;
        int at = r.end;
        r.end += (size + 7) & ~7;
        if (r.end > r.bytes.capacity()) {
            ByteBuffer grown = ByteBuffer.allocate(Math.max(r.end, 2 * r.bytes.capacity())).order(ByteOrder.LITTLE_ENDIAN);
            grown.put(r.bytes.array(), 0, at);
            r.bytes = grown;
        }
        return at;
    }

    private void writePointer(int offset, int target, boolean nullable) {
        if (target < 0 && !nullable) {
            throw new IllegalArgumentException("Trying to encode a null pointer for a non-nullable type.");
        }
        root.bytes.putLong(base + offset, target < 0 ? 0 : target - (base + offset));
    }

    public ProtoWriter beginStruct(int size, int version) {
        int at = claim(size);
        root.bytes.putInt(at, size).putInt(at + 4, version);
        return new ProtoWriter(root, at);
    }

    public void writeString(String value, int offset, boolean nullable) {
        if (value == null) {
            writePointer(offset, -1, nullable);
            return;
        }
        byte[] data = value.getBytes(StandardCharsets.UTF_8);
        int at = claim(8 + data.length);
        writePointer(offset, at, nullable);
        root.bytes.putInt(at, 8 + data.length).putInt(at + 4, data.length);
        root.bytes.position(at + 8);
        root.bytes.put(data);
        root.bytes.position(0);
    }

    public void writeStruct(ProtoMessageBase value, int offset, boolean nullable) {
        writePointer(offset, value == null ? -1 : root.end, nullable);
        if (value != null) {
            value.encode(this);
        }
    }

    public void writeBoolean(int offset, int bit, boolean value) {
        int at = base + offset;
        byte old = root.bytes.get(at);
        root.bytes.put(at, (byte) (value ? old | (1 << bit) : old & ~(1 << bit)));
    }

    public void writeInt(int value, int offset) {
        root.bytes.putInt(base + offset, value);
    }

    /** The bytes written so far, as a message. */
    public Buffer toBuffer() {
        ByteBuffer data = ByteBuffer.wrap(root.bytes.array(), 0, root.end).slice().order(ByteOrder.LITTLE_ENDIAN);
        return new Buffer(data, 0);
    }
}
