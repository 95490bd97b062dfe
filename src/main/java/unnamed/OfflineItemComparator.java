package unnamed;

import java.util.Comparator;
import java.util.Date;

import org.chromium.components.offline_items_collection.OfflineItem;

public final class OfflineItemComparator implements Comparator {
    // In-progress items first, then by day, then by type order, then by time
    @Override
    public final int compare(Object o1, Object o2) {
        // Both items must be OfflineListItem, otherwise the casts throw ClassCastException.
        DownloadListItem n1 = (DownloadListItem) o1;
        DownloadListItem n2 = (DownloadListItem) o2;
        OfflineItem i1 = ((OfflineListItem) n1).item;
        OfflineItem i2 = ((OfflineListItem) n2).item;
        boolean a1 = OfflineItemStates.isInProgress(i1);
        boolean a2 = OfflineItemStates.isInProgress(i2);
        int order = -1;
        int u;
        if (a1 == a2) {
            u = 0;
        } else if (a1 && !a2) {
            u = -1;
        } else {
            u = 1;
        }
        if (u == 0) {
            Date date = DayCalendars.of(i1.C).getTime();
            // Arguments are swapped so that later days sort first.
            u = DayCalendars.of(i2.C).getTime().compareTo(date);
            if (u == 0) {
                int type1 = FilterTypes.of(i1);
                int type2 = FilterTypes.of(i2);
                int index1 = 0;
                int[] typeOrder;
                while (true) {
                    typeOrder = ItemOrdering.TYPE_ORDER;
                    // Types not among the first eight TYPE_ORDER entries get index 0 and rank with
                    // the first listed type.
                    if (index1 >= 8) {
                        index1 = 0;
                        break;
                    }
                    if (typeOrder[index1] == type1) {
                        break;
                    }
                    index1++;
                }
                int index2 = 0;
                while (true) {
                    if (index2 >= 8) {
                        index2 = 0;
                        break;
                    }
                    if (typeOrder[index2] == type2) {
                        break;
                    }
                    index2++;
                }
                // order starts at -1, so index1 < index2 keeps -1.
                if (index1 >= index2) {
                    if (index1 == index2) {
                        order = 0;
                    } else {
                        order = 1;
                    }
                }
                if (order != 0) {
                    return order;
                }
                // Swapped again so later times come first; full ties go to compareTieBreak.
                u = Long.compare(i2.C, i1.C);
                if (u == 0) {
                    u = ItemOrdering.compareTieBreak(i1, i2);
                }
                return u;
            }
        }
        return u;
    }
}
