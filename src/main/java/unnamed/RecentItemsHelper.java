package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The keys of the recent items in DataStore preferences: each item stands in the string set of one
 * key, beside the count of all items and the last item added.
 */
public final class RecentItemsHelper {
    public static final ItemKey LAST_ITEM_KEY = new ItemKey("recent_last_item");
    public static final ItemKey COUNT_KEY = new ItemKey("recent_item_count");

    /** The key whose set holds item, or null. */
    public static ItemKey findKey(MutablePreferences prefs, String item) {
        for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(item)) {
                return (ItemKey) entry.getKey();
            }
        }
        return null;
    }

    /** Takes item out of the set that holds it; the count stays, as the item moves. */
    public static void removeItem(MutablePreferences prefs, String item) {
        ItemKey key = findKey(prefs, item);
        if (key != null) {
            Set set = new HashSet((Set) prefs.get(key));
            set.remove(item);
            prefs.set(key, set);
        }
    }
}
