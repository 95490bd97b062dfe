package unnamed;

import java.util.Comparator;

/**
 * Orders the items of one app menu section by their sort number (AppMenuOrganizer.getSortNumber);
 * equal numbers keep their order.
 */
public final class SectionComparator implements Comparator {
    /** The section this comparator sorts (0 or 1); both sort the same way. */
    public final byte section;

    public SectionComparator(byte section) {
        this.section = section;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(AppMenuOrganizer.getSortNumber((ListItemModel) a), AppMenuOrganizer.getSortNumber((ListItemModel) b));
    }
}
