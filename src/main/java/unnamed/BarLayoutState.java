package unnamed;

import android.view.ViewGroup;

/** Holds the bottom bar's layout back while its buttons are rebuilt; frozen once destroyed. */
public final class BarLayoutState implements Destroyable {
    public final ViewGroup bar;
    public boolean frozen;

    public BarLayoutState(ViewGroup bar) {
        this.bar = bar;
    }

    public void pauseLayout() {
        bar.suppressLayout(true);
    }

    public void resumeLayout() {
        bar.suppressLayout(false);
    }

    @Override
    public void destroy() {
        frozen = true;
    }
}
