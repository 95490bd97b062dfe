/*
 * Orders download list entries by in-progress state, then day, then type rank, then a final
 * tie-break, stopping at the first rule that separates two items. Each argument must be an
 * OfflineListItem, or the casts throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import java.util.Date;

import org.chromium.components.offline_items_collection.OfflineItem;

public final class OfflineItemComparator implements Comparator {
    // In-progress items first, then by day, then by type order, then by time
    @Override
    public final int compare(Object o1, Object o2) {
        DownloadListItem listItem1 = (DownloadListItem) o1;
        DownloadListItem listItem2 = (DownloadListItem) o2;
        OfflineItem item1 = ((OfflineListItem) listItem1).item;
        OfflineItem item2 = ((OfflineListItem) listItem2).item;
        boolean inProgress1 = OfflineItemStates.isInProgress(item1);
        boolean inProgress2 = OfflineItemStates.isInProgress(item2);
        int order = -1;
        int result;
        if (inProgress1 == inProgress2) {
            result = 0;
        } else if (inProgress1 && !inProgress2) {
            result = -1;
        } else {
            result = 1;
        }
        if (result == 0) {
            Date date = DayCalendars.of(item1.C).getTime();
            // Compares item2's Date against item1's, so the item with the later Date sorts first.
            result = DayCalendars.of(item2.C).getTime().compareTo(date);
            if (result == 0) {
                int type1 = FilterTypes.of(item1);
                int type2 = FilterTypes.of(item2);
                int index1 = 0;
                int[] typeOrder;
                // Finds each type's position among the first eight entries of TYPE_ORDER, which
                // must hold at least eight; a type not found gets 0, the same rank as the first
                // entry.
                while (true) {
                    typeOrder = ItemOrdering.TYPE_ORDER;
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
                // order starts at -1, so the lower index sorts first. Ranks 2 and 5 give -1, equal
                // ranks give 0 and fall through, and ranks 5 and 2 give 1.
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
                // The arguments are reversed again, so the larger C value comes first; only a full
                // tie reaches compareTieBreak.
                result = Long.compare(item2.C, item1.C);
                if (result == 0) {
                    result = ItemOrdering.compareTieBreak(item1, item2);
                }
                return result;
            }
        }
        return result;
    }
}
