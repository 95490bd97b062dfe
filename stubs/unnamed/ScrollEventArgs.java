// Stand-in for the engine's scroll helper of a tab list: the list it scrolls.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollEventArgs {
    public RecyclerView recyclerView;
}
