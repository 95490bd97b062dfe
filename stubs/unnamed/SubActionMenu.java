// Stand-in for appcompat's sub-menu builder: the item it opens from, with the item's flags; closing
// it has nothing of its own to close here.
package unnamed;

public class SubActionMenu implements ActionMenu {
    /** A menu item's flags (0x20: shown as an action). */
    public static class Item {
        public int flags;
    }

    public Item item;

    @Override
    public void close() {}
}
