// Stand-in for the engine's shared download: an offline item and its share info.
package unnamed;

import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.components.offline_items_collection.OfflineItemShareInfo;

public final class SharedItem {
    public final OfflineItem item;
    public final OfflineItemShareInfo info;

    public SharedItem(OfflineItem item, OfflineItemShareInfo info) {
        this.item = item;
        this.info = info;
    }
}
