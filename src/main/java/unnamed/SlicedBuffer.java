/*
 * Wraps a base buffer's ByteBuffer and flags together with a header, and lazily builds a
 * little-endian view of the data starting at the header's offset.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SlicedBuffer extends Buffer {
    public final BufferHeader header;
    public Buffer cachedBuffer;

    public SlicedBuffer(Buffer baseBuffer, BufferHeader bufferHeader) {
        super(baseBuffer.buffer, baseBuffer.flags);
        this.header = bufferHeader;
    }

    @Override
    public final SlicedBuffer asSliced() {
        return this;
    }

    public final Buffer getBuffer() {
        Buffer cachedBuffer = this.cachedBuffer;
        if (cachedBuffer == null) {
            int offset = this.header.info.offset;
            ByteBuffer source = this.buffer;
            // Setting the position changes the shared source buffer. The slice runs from the
            // offset to the source limit, and it is cached so that later calls reuse it.
            source.position(offset);
            ByteBuffer slice = source.slice();
            slice.order(ByteOrder.LITTLE_ENDIAN);
            cachedBuffer = new Buffer(slice, this.flags);
            this.cachedBuffer = cachedBuffer;
        }
        return cachedBuffer;
    }
}
