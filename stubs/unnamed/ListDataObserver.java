// Stand-in for the engine's observer of a list sheet's adapter: a change of the data drops the
// sheet's cached heights.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ListDataObserver extends RecyclerView.AdapterDataObserver {
    public BottomSheetListViewBase listView;

    @Override
    public void onChanged() {
        listView.resetCachedValues();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        listView.resetCachedValues();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        listView.resetCachedValues();
    }
}
