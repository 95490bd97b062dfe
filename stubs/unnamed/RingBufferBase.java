// Stand-in for Kotlin coroutines' SharedFlowImpl with no collectors: a ring buffer (its length a
// power of two) that keeps the last `replay` values, from replayIndex on.
package unnamed;

public class RingBufferBase {
    public final int replay;
    public Object[] buffer;
    public long replayIndex;
    public int bufferSize;

    public RingBufferBase(int replay, int bufferCapacity, int onBufferOverflow) {
        this.replay = replay;
        this.buffer = new Object[Integer.highestOneBit(Math.max(replay, 1)) * 2];
    }

    /** With no collectors, the buffer starts at the replay index. */
    public long getHead() {
        return replayIndex;
    }

    public synchronized boolean tryEmit(Object value) {
        if (replay == 0) return true;
        buffer[(int) (getHead() + bufferSize) & (buffer.length - 1)] = value;
        bufferSize++;
        if (bufferSize > replay) {
            buffer[(int) getHead() & (buffer.length - 1)] = null;
            bufferSize--;
            replayIndex++;
        }
        return true;
    }
}
