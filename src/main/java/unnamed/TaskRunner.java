package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * A plain holder for an executor and a callback, both assigned by callers.
 */
public final class TaskRunner {
    public ExecutorService executor;
    public Callback3 callback;
}
