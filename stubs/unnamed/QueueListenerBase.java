// Stand-in for Play services cast's media queue callbacks of the remote media client: what the
// receiver reports about its queue.
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;

public abstract class QueueListenerBase {
    public abstract void onStatusUpdated();

    public abstract void onItemIdsLoaded(int[] itemIds);

    public abstract void onItemsInsertedBefore(int[] itemIds, int beforeItemId);

    public abstract void onItemsUpdated(int[] itemIds);

    public abstract void onItemsRemoved(int[] itemIds);

    public abstract void onItemsLoaded(MediaQueueItem[] items);

    public abstract void onItemsReordered(ArrayList itemIds, ArrayList sortedIndices, int beforeItemId);

    public abstract void onQueueInvalidated();
}
