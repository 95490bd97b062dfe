// Stand-in for appcompat's sub-menu builder: the item it opens from, with the item's flags.
package unnamed;

public class SubActionMenu extends ActionMenu {
    /** A menu item's flags (0x20: shown as an action). */
    public static class Item {
        public int flags;
    }

    public Item item;
}
