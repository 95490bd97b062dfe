// Stand-in for the engine's download list ordering: the order of the filter types in the list
// (media first), and the last resort for items equal in all else, their ids.
package unnamed;

import org.chromium.components.offline_items_collection.OfflineItem;

public final class ItemOrdering {
    public static final int[] TYPE_ORDER = {1, 2, 3, 0, 4, 5, 6, 7};

    public static int compareTieBreak(OfflineItem a, OfflineItem b) {
        return String.valueOf(a.q).compareTo(String.valueOf(b.q));
    }
}
