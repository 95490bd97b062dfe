package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

/** Holds a list of items and looks them up by id or title. */
public final class ItemFinder {
    public ArrayList items;
    public ItemSelector selector;
    public boolean isLoaded;
    public ItemListener listener;

    public ItemFinder() {
    }

    /**
     * Returns the item whose title equals {@code title}, or, when {@code title} is null, the item
     * with the given id. Returns null if nothing is found.
     */
    public final ListItem findItem(int itemId, String title) {
        // Linear scan. When ids or titles repeat, the first match wins.
        ArrayList arrayList = this.items;
        for (int i = 0; i < arrayList.size(); i++) {
            ListItem item = (ListItem) arrayList.get(i);
            // A non-null title ignores itemId entirely, and items with a null title never match
            // it.
            if (title == null) {
                if (item.id == itemId) {
                    return item;
                }
            } else {
                if (TextUtils.equals(item.title, title)) {
                    return item;
                }
            }
        }
        return null;
    }
}
