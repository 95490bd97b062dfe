package unnamed;

import java.util.ArrayDeque;

import org.chromium.base.Callback;

/**
 * Makes the resulting entry the current one, putting the previous entry back at the front of the
 * queue if it still holds a tab.
 */
public final class TabRestoreCallback implements Callback {
    public TabRestoreQueue owner;

    public TabRestoreCallback() {
    }

    @Override
    public final void onResult(Object obj) {
        TabRestoreQueue queue = this.owner;
        RestoreEntry entry = (RestoreEntry) obj;
        ArrayDeque arrayDeque = queue.pending;
        if (queue.current != null) {
            Object tab = queue.current.tabHolder.tab;
            // The previous entry is requeued at the front only while it still holds a tab.
            // Otherwise it is dropped.
            if (tab != null) {
                arrayDeque.addFirst(queue.current);
                // The flag is set only when an entry was requeued.
                queue.changed.set(Boolean.TRUE);
            }
        }
        queue.current = entry;
        // Keeps the new current entry from being both current and pending.
        arrayDeque.remove(entry);
    }
}
