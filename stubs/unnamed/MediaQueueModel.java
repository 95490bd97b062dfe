// Stand-in for Play services cast's media queue: the receiver's queue item ids, their index, a
// cache of loaded items, the ids waiting for an update, and the current item. The receiver isn't
// here: its current item is what it last reported (receiverCurrentItemId), and a reload is counted
// as a request to it. Queue changes are counted for the queue's callbacks; update batches and item
// updates change nothing here.
package unnamed;

import android.util.LruCache;
import android.util.SparseIntArray;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class MediaQueueModel {
    public long currentItemId;
    public long receiverCurrentItemId;
    public ArrayList itemIds = new ArrayList();
    public final SparseIntArray idToIndex = new SparseIntArray();
    public final LruCache<Integer, MediaQueueItem> itemCache = new LruCache<>(20);
    public final ArrayList pendingItemIds = new ArrayList();
    public final Set listeners = new HashSet();
    public final LogFormatter logger = new LogFormatter("MediaQueue");
    public int reloadRequests;
    public int queueChanges;

    public long fetchCurrentItemId() {
        return receiverCurrentItemId;
    }

    /** The current item changed: nothing of the old one is kept. */
    public void resetCurrentItem() {
        itemCache.evictAll();
        pendingItemIds.clear();
    }

    public void reload() {
        reloadRequests++;
    }

    public void rebuildIndex() {
        idToIndex.clear();
        for (int i = 0; i < itemIds.size(); i++) idToIndex.put((Integer) itemIds.get(i), i);
    }

    public void beginUpdate() {}

    public void endUpdate() {}

    public void notifyQueueChanged() {
        queueChanges++;
    }

    public void notifyItemsUpdated() {}
}
