/*
 * On ON_STOP, cancels input events still pending on the fragment's view; every other event, and a
 * fragment with no view, is ignored.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StopInputCanceller implements LifecycleEventObserver {
    public BaseFragment fragment;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            View view = this.fragment.view;
            if (view != null) {
                view.cancelPendingInputEvents();
            }
        }
    }
}
