// Stand-in for appcompat's sub-menu builder: the item it opens from, with the item's flags; closes.
package unnamed;

public class SubActionMenu implements ActionMenu {
    /** A menu item's flags (0x20: shown as an action). */
    public static class Item {
        public int flags;
    }

    public Item item;
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
