/*
 * Forwards animation calls to a View's ViewPropertyAnimator through a WeakReference. Each call
 * looks the view up again and does nothing once it has been collected. viewRef itself must be set
 * before any call.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    public WeakReference viewRef;

    public final void setAlpha(final float f) {
        Object object = viewRef.get();
        View view = (View) object;
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    public final void cancelAnimation() {
        Object object = viewRef.get();
        View view = (View) object;
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration(final long l) {
        Object object = viewRef.get();
        View view = (View) object;
        if (view != null) {
            view.animate().setDuration(l);
        }
    }

    /**
     * A null callback removes the animator's listener. A non-null one is wrapped together with the
     * view.
     */
    public final void setAnimationListener(final AnimationCallback callback) {
        Object object = viewRef.get();
        View view = (View) object;

        if (view != null) {
            if (callback != null) {
                view.animate().setListener(new CallbackAnimatorListener(callback, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    /**
     * Same pattern for update listeners: a null callback clears the listener, anything else is
     * wrapped in a CallbackUpdateListener.
     */
    public final void setUpdateListener(final UpdateCallback callback) {
        Object object = viewRef.get();
        View view = (View) object;
        if (view != null) {
            if (callback != null) {
                CallbackUpdateListener listener = new CallbackUpdateListener();
                listener.callback = callback;
                view.animate().setUpdateListener(listener);
            } else {
                view.animate().setUpdateListener(null);
            }
        }
    }

    public final void setTranslationY(final float f) {
        Object object = viewRef.get();
        View view = (View) object;
        if (view != null) {
            view.animate().translationY(f);
        }
    }

}
