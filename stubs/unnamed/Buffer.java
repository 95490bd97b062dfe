// Stand-in for the engine's mojo message (the code's name for it): its little-endian bytes and its
// flags. asSliced reads the message header that the bytes start with.
package unnamed;

import java.nio.ByteBuffer;

public class Buffer {
    public final ByteBuffer buffer;
    public final int flags;

    public Buffer(ByteBuffer buffer, int flags) {
        this.buffer = buffer;
        this.flags = flags;
    }

    public SlicedBuffer asSliced() {
        return new SlicedBuffer(this, new BufferHeader(buffer));
    }
}
