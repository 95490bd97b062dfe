// Stand-in for the engine's thread helpers: posts to the UI thread.
package org.chromium.base;

import android.os.Handler;
import android.os.Looper;

import unnamed.CodeLocation;

public final class ThreadUtils {
    /** postOnUiThread. */
    public static void f(Runnable task, CodeLocation location) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
