// Stand-in for the engine's ModelList: an observable list of list items. A replaced range is told
// as removed, then inserted.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class MenuItemList extends ObservableListSource {
    public final ArrayList items = new ArrayList();

    public void add(ListItemModel item) {
        addItem(item);
    }

    public void addItem(ListItemModel item) {
        add(items.size(), item);
    }

    public void add(int index, ListItemModel item) {
        items.add(index, item);
        notifyInserted(index, 1);
    }

    public void removeAt(int index) {
        items.remove(index);
        notifyRemoved(index, 1);
    }

    /**
     * The replacement reaches observers as a removal and then an insertion at index, where
     * ModelList's update reports one changed item in place.
     */
    public void setItem(int index, ListItemModel item) {
        items.remove(index);
        notifyRemoved(index, 1);
        add(index, item);
    }

    public void setItems(Collection newItems) {
        clear();
        items.addAll(newItems);
        notifyInserted(0, items.size());
    }

    public void clear() {
        int size = items.size();
        items.clear();
        notifyRemoved(0, size);
    }
}
