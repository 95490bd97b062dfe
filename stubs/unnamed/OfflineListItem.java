// Stand-in for the engine's download list row of an offline item.
package unnamed;

import org.chromium.components.offline_items_collection.OfflineItem;

public class OfflineListItem extends DownloadListItem {
    public final OfflineItem item;

    public OfflineListItem(OfflineItem item) {
        this.item = item;
    }
}
