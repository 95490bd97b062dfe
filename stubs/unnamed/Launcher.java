// Stand-in for Kotlin coroutines' launch: starts the task as a job in the context. The start modes
// that the callers pass (DEFAULT, UNDISPATCHED) both run it at once here, with no dispatcher.
package unnamed;

public final class Launcher {
    public static LaunchedJob launch(int start, CoroutineContext context, LaunchScope scope, SharingTask task) {
        LaunchedJob job = new LaunchedJob(context);
        task.run(job);
        return job;
    }
}
