// Stand-in for the engine's background task executor.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
}
