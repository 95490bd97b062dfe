// Stand-in for the engine's download list filters: the list's filter of an item is its offline item
// filter; an unknown one counts as other (5).
package unnamed;

import org.chromium.components.offline_items_collection.OfflineItem;

public final class FilterTypes {
    public static int of(OfflineItem item) {
        return item.t >= 0 && item.t <= 4 ? item.t : 5;
    }
}
