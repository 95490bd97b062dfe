// Stand-in for the engine's drag and swipe model of a list: the list it works on while attached.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeModel {
    public RecyclerView recyclerView;
}
