// Stand-in for the engine's view of the attribution sheet: its list.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class AttributionSheetView {
    public RecyclerView recyclerView;
}
