// Stand-in for the engine's PostTask: runs each task on the main thread's queue, in the order
// posted. The engine's thread pools, which the traits choose among, are not rebuilt.
package org.chromium.base.task;

import android.os.Handler;
import android.os.Looper;

public final class PostTask {
    /** postTask(traits, task, location). */
    public static void c(int traits, Runnable task, Object location) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
