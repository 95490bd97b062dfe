package unnamed;

/**
 * Linked node that carries a thread. next chains further holders.
 */
public final class ThreadHolder {
    public volatile Thread thread;
    public volatile ThreadHolder next;

    /**
     * Binds the holder to whichever thread constructs it.
     */
    public ThreadHolder() {
        Thread current = Thread.currentThread();
        WaitableFuture.atomicHelper.setThread(this, current);
    }
    /**
     * Built with the marker constructor, so it never holds a thread.
     */
    public final static ThreadHolder SENTINEL = new ThreadHolder(0);

    // Creates a holder that is not bound to any thread.
    public ThreadHolder(int marker) {}


}
