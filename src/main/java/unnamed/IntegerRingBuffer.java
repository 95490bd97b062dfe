/*
 * Integer view of a ring buffer: getValue and addToLast both read the newest slot under the
 * instance lock, and addToLast emits that value plus a delta.
 */
package unnamed;

public final class IntegerRingBuffer extends RingBufferBase implements StateValue {
    /** Reads the last replayed value from the circular buffer. */
    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] buffer = this.buffer;
            // The sum reduces to head + bufferSize - 1, the newest element's position, masked with
            // length - 1, which needs a power-of-two buffer length.
            value = ((Number) buffer[(int) (replayIndex + (int) (getHead() + bufferSize - replayIndex) - 1L) & buffer.length - 1]).intValue();
        }
        return value;
    }

    public final void addToLast(int delta) {
        synchronized (this) {
            Object[] buffer = this.buffer;
            int oldValue = ((Number) buffer[(int) (replayIndex + (int) (getHead() + bufferSize - replayIndex) - 1L) & buffer.length - 1]).intValue();
            // The read and the emit share the lock; e.g. a last value of 5 with delta 2 emits 7
            // without another synchronized caller slipping in between.
            this.tryEmit(oldValue + delta);
        }
    }

    public IntegerRingBuffer(int n, int capacity, int init) {
        super(n, capacity, init);
    }
}
