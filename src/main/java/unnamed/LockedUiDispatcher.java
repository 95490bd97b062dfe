/*
 * Implements LayoutBackend by handing each registering consumer a fresh LayoutInfo at once, on the
 * calling thread. When the context is an Activity, delivery runs while holding the shared static
 * ReentrantLock, so such deliveries from different threads are serialized. Other contexts are
 * served without taking the lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

/** Reports layout info to callbacks, holding the lock while an activity is involved. */
public final class LockedUiDispatcher implements LayoutBackend {
    public static volatile LockedUiDispatcher instance;
    public static final ReentrantLock lock;

    static {
        lock = new ReentrantLock();
    }

    @Override
    public final void registerCallback(Context context, Executor t, LayoutConsumer cb) {
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        final Activity uiContext = activity;
        LayoutInfo out = new LayoutInfo(CollectionsUtil.INSTANCE);
        if (uiContext != null) {
            lock.lock();
            try {
                cb.accept(out);
            } finally {
                // Unlocking in finally frees the lock even if the consumer throws; otherwise later
                // Activity registrations would block forever.
                lock.unlock();
            }
        } else {
            cb.accept(out);
        }
    }

    @Override
    public final void unregisterCallback(LayoutConsumer t) {
        synchronized (lock) {
        }
    }
}
