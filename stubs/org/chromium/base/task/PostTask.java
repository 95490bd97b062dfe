// Stand-in for the engine's task poster: every task traits value runs on the UI thread here.
package org.chromium.base.task;

import android.os.Handler;
import android.os.Looper;

import unnamed.CodeLocation;

public final class PostTask {
    /** postTask. */
    public static void c(int taskTraits, Runnable task, CodeLocation location) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** postDelayedTask. */
    public static void b(int taskTraits, Runnable task, long delayMs, CodeLocation location) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMs);
    }
}
