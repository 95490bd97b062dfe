/*
 * Loading the class builds one shared EMPTY holder, a ProcessRecord named "Empty Process" with id
 * -1 and owned by that holder, and a ThreadRecord with -1 ids in that process, then increments
 * Counters.counter once. close() closes the shared ScopeStack instance rather than anything held
 * by this object.
 */
package unnamed;

public final class EmptyProcessHolder implements AutoCloseable {
    public static final EmptyProcessHolder EMPTY;
    public static final ThreadRecord thread;
    public static ProcessInfo process;
    public Object lock;
    public volatile boolean closed;

    static {
        ScopeStack random = ScopeStack.INSTANCE;
        EmptyProcessHolder h = new EmptyProcessHolder();
        h.lock = new Object();
        EMPTY = h;
        ProcessRecord p = new ProcessRecord(EMPTY, -1, "Empty Process");
        p.owner = EMPTY;
        process = p;
        thread = new ThreadRecord(-1L, -1L, "Empty Thread", p);
        Counters.counter.incrementAndGet();
    }

    @Override
    public final void close() {
        ScopeStack.INSTANCE.close();
    }
}
