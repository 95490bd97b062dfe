// Stand-in for the engine's task poster: runs a task later on the main thread (all traits here).
package org.chromium.base.task;

import android.os.Handler;
import android.os.Looper;

public final class PostTask {
    /** postTask(taskTraits, task, location). */
    public static void c(int taskTraits, Runnable task, Object location) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
