// Stand-in for the engine's task poster: posts each task to the main thread's looper.
package org.chromium.base.task;

import android.os.Handler;
import android.os.Looper;

import unnamed.CodeLocation;

public final class PostTask {
    /** postTask(traits, task, location). */
    public static void c(int taskTraits, Runnable task, CodeLocation location) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
