/*
 * Receives remote media queue events and applies them to a `MediaQueueModel`. It keeps the model's
 * item id list, its id-to-index map and its item cache in step. Changes are wrapped between
 * `beginUpdate` and `endUpdate`. Any event naming an id the index does not know abandons local
 * patching and calls `reload()` for a full resync.
 */
package unnamed;

import android.util.Log;
import android.util.SparseIntArray;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class MediaQueueListener extends QueueListenerBase {
    public MediaQueueModel queue;

    @Override
    public final void onStatusUpdated() {
        MediaQueueModel model = this.queue;
        long newItemId = model.fetchCurrentItemId();
        // Nothing happens unless the current item id changed. A new id of 0 resets the current
        // item without reloading.
        if (newItemId != model.currentItemId) {
            model.currentItemId = newItemId;
            model.resetCurrentItem();
            if (model.currentItemId != 0L) {
                model.reload();
            }
        }
    }

    @Override
    public final void onItemIdsLoaded(int[] itemIds) {
        MediaQueueModel model = this.queue;
        ArrayList newVal = IntListUtils.toList(itemIds);
        ArrayList prevVal = model.itemIds;
        // An identical id list returns early, which keeps the cache and pending ids intact.
        if (prevVal.equals(newVal)) {
            return;
        }
        model.beginUpdate();
        // A new list invalidates every cached item and pending id, and the index map is rebuilt
        // from the new list.
        model.itemCache.evictAll();
        model.pendingItemIds.clear();
        model.itemIds = newVal;
        model.rebuildIndex();
        model.notifyQueueChanged();
        model.endUpdate();
    }

    @Override
    public final void onItemsInsertedBefore(int[] itemIds, int beforeItemId) {
        MediaQueueModel model = this.queue;
        int beforeIndex;
        // A `beforeItemId` of 0 appends at the end. For example, 3 items give index 3.
        if (beforeItemId == 0) {
            beforeIndex = model.itemIds.size();
        } else {
            beforeIndex = model.idToIndex.get(beforeItemId, -1);
            // An unknown anchor id cannot be placed locally, so the whole queue is reloaded
            // instead.
            if (beforeIndex == -1) {
                model.reload();
                return;
            }
        }

        model.beginUpdate();
        model.itemIds.addAll(beforeIndex, IntListUtils.toList(itemIds));
        // Inserted ids shift every later position, so the index map is rebuilt after `addAll`.
        model.rebuildIndex();
        Set observersSet = model.listeners;
        synchronized (observersSet) {
            // Any registered listener is rejected here.
            Iterator iterator = observersSet.iterator();
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
        model.endUpdate();
    }

    @Override
    public final void onItemsUpdated(int[] itemIds) {
        MediaQueueModel model = this.queue;
        ArrayList indices = new ArrayList();

        for (int i = 0; i < itemIds.length; i++) {
            int itemId = itemIds[i];
            // Cache entries are dropped as ids are visited. An unknown id later in the batch still
            // triggers `reload()`, but the earlier removals stay done.
            model.itemCache.remove(itemId);
            int itemIndex = model.idToIndex.get(itemId, -1);
            if (itemIndex == -1) {
                model.reload();
                return;
            }
            indices.add(itemIndex);
        }

        // Positions are sorted ascending. For example, updates to ids at positions 5 and 2 give
        // [2, 5].
        Collections.sort(indices);
        model.beginUpdate();
        IntListUtils.toIntArray(indices);
        model.notifyItemsUpdated();
        model.endUpdate();
    }

    @Override
    public final void onItemsRemoved(int[] itemIds) {
        ArrayList indices = new ArrayList();

        for (int i = 0; i < itemIds.length; i++) {
            int itemId = itemIds[i];
            MediaQueueModel model = this.queue;
            model.itemCache.remove(itemId);
            int itemIndex = model.idToIndex.get(itemId, -1);
            if (itemIndex == -1) {
                model.reload();
                return;
            }
            // Each id is deleted from the index as it is checked. A repeated id in the input is
            // therefore no longer found on its second visit, and the queue is reloaded.
            model.idToIndex.delete(itemId);
            indices.add(itemIndex);
        }

        // An empty input array returns before any update starts.
        if (indices.isEmpty()) {
            return;
        }

        Collections.sort(indices);
        MediaQueueModel model = this.queue;
        model.beginUpdate();
        // This removes by id value, not by position. The index is then rebuilt, so the positions
        // collected above describe the list before removal.
        model.itemIds.removeAll(IntListUtils.toList(itemIds));
        model.rebuildIndex();
        IntListUtils.toIntArray(indices);
        Set observersSet = model.listeners;
        synchronized (observersSet) {
            // Any registered listener is rejected here.
            Iterator iterator = observersSet.iterator();
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
        model.endUpdate();
    }

    @Override
    public final void onItemsLoaded(MediaQueueItem[] newItems) {
        HashSet updatedIndices = new HashSet();
        MediaQueueModel model = this.queue;
        ArrayList pendingUpdates = model.pendingItemIds;
        SparseIntArray idToIndex = model.idToIndex;
        pendingUpdates.clear();
        for (int i = 0; i < newItems.length; i++) {
            MediaQueueItem newItem = newItems[i];
            int itemId = newItem.r;
            // The item is cached before its index is checked, so an unknown id still leaves its
            // item in the cache when the reload starts.
            model.itemCache.put(itemId, newItem);
            int itemIndex = idToIndex.get(itemId, -1);
            if (itemIndex == -1) {
                model.reload();
                return;
            }
            updatedIndices.add(itemIndex);
        }

        for (Object pendingUpdate : pendingUpdates) {
            int itemId = ((Integer) pendingUpdate).intValue();
            int itemIndex = idToIndex.get(itemId, -1);
            if (itemIndex != -1) {
                updatedIndices.add(itemIndex);
            }
        }
        pendingUpdates.clear();

        // The `HashSet` drops duplicate positions before they are sorted ascending.
        ArrayList sortedIndices = new ArrayList(updatedIndices);
        Collections.sort(sortedIndices);

        model.beginUpdate();
        IntListUtils.toIntArray(sortedIndices);
        model.notifyItemsUpdated();
        model.endUpdate();
    }

    @Override
    public final void onItemsReordered(ArrayList itemIds, ArrayList sortedIndices, int beforeItemId) {
        ArrayList indices = new ArrayList();
        if (beforeItemId == 0) {
            this.queue.itemIds.size();
        } else {
            // An empty reordered-id list only logs a warning. Processing then continues with
            // nothing to check.
            boolean isEmpty = sortedIndices.isEmpty();
            MediaQueueModel model = this.queue;
            if (isEmpty) {
                Object[] args = new Object[0];
                LogFormatter fmt = model.logger;
                Log.w(fmt.tag, fmt.format("Received a Queue Reordered message with an empty reordered items IDs list.", args));
            } else if (model.idToIndex.get(beforeItemId, -1) == -1) {
                model.idToIndex.get(((Integer) sortedIndices.get(0)).intValue(), -1);
            }
        }

        for (Object indexObj : sortedIndices) {
            int itemId = ((Integer) indexObj).intValue();
            MediaQueueModel model = this.queue;
            // Every reordered id must already be indexed, or the queue is reloaded and the given
            // list is not applied.
            int itemIndex = model.idToIndex.get(itemId, -1);
            if (itemIndex == -1) {
                model.reload();
                return;
            }
            indices.add(itemIndex);
        }

        MediaQueueModel finalModel = this.queue;
        finalModel.beginUpdate();
        // The given list replaces the stored ids as they stand, and the index is rebuilt from that
        // list.
        finalModel.itemIds = itemIds;
        finalModel.rebuildIndex();
        Set observersSet = finalModel.listeners;
        synchronized (observersSet) {
            // Any registered listener is rejected here.
            Iterator iterator = observersSet.iterator();
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
        finalModel.endUpdate();
    }

    @Override
    public final void onQueueInvalidated() {
        // Invalidation always triggers a full reload.
        this.queue.reload();
    }
}
