package unnamed;

import android.view.View;

public final class StopInputCanceller implements LifecycleListener {
    public BaseFragment fragment;

    @Override
    public final void onEvent(LifecycleSource source, LifecycleEvent event) {
        // Drops queued input when the fragment stops so it cannot fire afterwards; does nothing
        // without a root view.
        if (event == LifecycleEvent.ON_STOP) {
            View view = this.fragment.rootView;
            if (view != null) {
                view.cancelPendingInputEvents();
            }
        }
    }
}
