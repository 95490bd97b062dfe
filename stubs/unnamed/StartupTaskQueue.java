// Stand-in for the engine's deferred startup queue: tasks wait while something holds startup back.
package unnamed;

import java.util.ArrayList;

public final class StartupTaskQueue {
    public static int pendingCount;
    public static final ArrayList<Runnable> tasks = new ArrayList<>();
}
