package unnamed;

import org.chromium.base.Callback;

/** Follows the layout's state for the toolbar: a new state refreshes the toolbar. */
public final class LayoutStateObserver implements Callback {
    public ActivityComponent owner;
    public Object lastState;

    @Override
    public void onResult(Object state) {
        if (state == null ? lastState == null : state.equals(lastState)) return;
        lastState = state;
        owner.refreshToolbar();
    }
}
