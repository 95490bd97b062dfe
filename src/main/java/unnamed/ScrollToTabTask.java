package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Scrolls the tab switcher list to a tab's row at once, without animation. */
public final class ScrollToTabTask implements Runnable {
    public TabSwitcherSheet owner;
    public LinearLayoutManager layoutManager;
    public int position;
    public RecyclerView recyclerView;

    @Override
    public void run() {
        if (position < recyclerView.getAdapter().getItemCount()) layoutManager.scrollToPositionWithOffset(position, 0);
    }
}
