// Stand-in for a host of a scrolling row of items (the code's name for it): its list, which it
// scrolls smoothly to a position.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollHost {
    public RecyclerView listView;

    public void scrollTo(int position) {
        listView.smoothScrollToPosition(position);
    }
}
