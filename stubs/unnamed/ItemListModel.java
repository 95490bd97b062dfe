// Stand-in for the engine's list model: the items a list shows.
package unnamed;

import java.util.ArrayList;

public class ItemListModel {
    public final ArrayList items = new ArrayList();

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
