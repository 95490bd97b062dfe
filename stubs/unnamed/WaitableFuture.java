// Stand-in for a futures library's future (the code's name for it): its helper that binds a waiter
// node to its thread.
package unnamed;

public final class WaitableFuture {
    public static final class AtomicHelper {
        public void setThread(ThreadHolder holder, Thread thread) {
            holder.thread = thread;
        }
    }

    public static final AtomicHelper atomicHelper = new AtomicHelper();
}
