// Stand-in for the engine's scroll request of a tab list: the list to scroll.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollRequest {
    public RecyclerView recyclerView;
}
