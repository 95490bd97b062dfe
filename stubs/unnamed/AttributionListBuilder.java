// Stand-in for the engine's builder of the attribution sheet's rows: its context and its list.
package unnamed;

import android.content.Context;

public class AttributionListBuilder {
    public Context context;
    public MenuItemList items;
}
