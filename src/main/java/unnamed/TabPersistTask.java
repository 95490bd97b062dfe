package unnamed;

import java.util.ArrayList;

/**
 * Hands all items but the last to the owner if the item type still matches the owner's current
 * state, then clears the owner's pending reference.
 */
public final class TabPersistTask implements Runnable {
    public ListUpdater owner;
    public ItemType itemType;
    public ArrayList items;

    @Override
    public final void run() {
        ListUpdater updater = this.owner;
        ItemType type = this.itemType;
        ArrayList arrayList = this.items;
        // Items are applied only while the type still matches. The pending reference is cleared
        // either way.
        if (type.matcher.matches(updater.source.current())) {
            // items must hold at least one element. The last one is left out, and subList(0, -1)
            // on an empty list throws.
            updater.applyItems(arrayList.subList(0, arrayList.size() - 1));
        }
        updater.pendingTask = null;
    }
}
