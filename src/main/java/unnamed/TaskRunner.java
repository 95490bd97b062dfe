package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A plain holder for an executor and a callback, both assigned by callers.
 */
public final class TaskRunner {
    public ExecutorService executor;
    public Callback3 callback;

    /** The shared background runner, made on first use. */
    public static TaskRunner instance;

    public static synchronized void ensureInitialized() {
        if (instance == null) {
            instance = new TaskRunner();
            instance.executor = Executors.newSingleThreadExecutor();
        }
    }

    /** Runs the task on the shared runner; ensureInitialized comes first. */
    public static void post(Runnable task) {
        instance.executor.execute(task);
    }
}
