/*
 * Receives a list of OfflineItems and passes new ones to its OfflineItemTracker. It takes the
 * tracker's knownIds set and sets that field to null before scanning. An item is added only when
 * its q is non-null, u and v are both false, isEligible accepts it, and its q is not in the taken
 * set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import org.chromium.base.Callback;
import org.chromium.components.offline_items_collection.OfflineItem;

public final class OfflineItemsCallback implements Callback {
    public OfflineItemTracker owner;

    @Override
    public final void onResult(final Object object) {
        String guid;
        OfflineItemTracker tracker = this.owner;
        ArrayList items = (ArrayList) object;
        // The set is held locally because the field is cleared on the next line. knownIds must be
        // non-null whenever an item reaches the contains check.
        HashSet downloadGuids = tracker.knownIds;
        tracker.knownIds = null;
        int size = items.size();
        int i = 0;
        while (i < size) {
            OfflineItem item = (OfflineItem) items.get(i);
            i++;
            guid = item.q;
            if (guid != null && !item.u && !item.v) {
                if (OfflineItemTracker.isEligible(item)) {
                    if (!downloadGuids.contains(guid)) {
                        tracker.addItem(item);
                    }
                }
            }
        }
    }

}
