// Stand-in for the engine's offline item state helper: an item is in progress until it completes,
// is cancelled or fails.
package unnamed;

import org.chromium.components.offline_items_collection.OfflineItem;

public final class OfflineItemStates {
    public static boolean isInProgress(OfflineItem item) {
        return item.N == OfflineItem.STATE_IN_PROGRESS || item.N == OfflineItem.STATE_PENDING
                || item.N == OfflineItem.STATE_INTERRUPTED || item.N == OfflineItem.STATE_PAUSED;
    }
}
