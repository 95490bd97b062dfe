package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls Y() on the list for every signal; the update itself is ignored.
 */
public final class RecyclerViewRefresher implements SignalObserver {
    public RecyclerView list;

    @Override
    public final void onSignal(SignalUpdate update) {
        list.Y();
    }
}
