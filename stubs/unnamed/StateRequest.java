// Stand-in for the engine's scroll listener of a tab list: its supplier tells whether the list is
// scrolled away from the top.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class StateRequest extends RecyclerView.OnScrollListener {
    public jha supplier;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        supplier.set(recyclerView.canScrollVertically(-1));
    }
}
