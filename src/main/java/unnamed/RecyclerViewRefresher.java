package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Invalidates the list's item decorations for every signal; the update itself is ignored.
 */
public final class RecyclerViewRefresher implements SignalObserver {
    public RecyclerView list;

    @Override
    public final void onSignal(SignalUpdate update) {
        list.invalidateItemDecorations();
    }
}
