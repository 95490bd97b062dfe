// Stand-in for the engine's default task runner: runs posted tasks on the UI thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class TaskRunners {
    public static final TaskRunners DEFAULT = new TaskRunners();

    public void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
