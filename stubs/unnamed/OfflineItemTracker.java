// Stand-in for the engine's tracker of the offline items that a download list shows: the ids it
// knew before a reload (knownIds) and the items it holds. A finished item is eligible.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import org.chromium.components.offline_items_collection.OfflineItem;

public class OfflineItemTracker {
    public HashSet knownIds;
    public final ArrayList<OfflineItem> items = new ArrayList<>();

    public static boolean isEligible(OfflineItem item) {
        return item.N == OfflineItem.STATE_COMPLETE;
    }

    public void addItem(OfflineItem item) {
        items.add(item);
    }
}
