/*
 * Rebuilds a download list so offline items sit under generated headers, then hands the new list
 * to the next stage. a links that stage, and b drops every row that is not an offline item. It
 * then walks the rest in order, adding a header when the in-progress state changes or, among items
 * not in progress, when the DayCalendars day changes. The input must already be ordered that way,
 * or the same kind of header repeats.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;

import org.chromium.components.offline_items_collection.OfflineItem;

public final class DateHeaderInserter implements vj8 {
    /**
     * The next stage; while it is null, b returns without emitting anything.
     */
    public vj8 next;

    @Override
    public final vj8 a(vj8 downstream) {
        // Returns the same stage so that calls can be chained.
        next = downstream;
        return downstream;
    }

    @Override
    public final void b(ArrayList items) {
        vj8 downstream = next;
        if (downstream == null) {
            return;
        }
        ArrayList rows = new ArrayList();
        OfflineItem previous = null;
        for (int index = 0; index < items.size(); ++index) {
            DownloadListItem item = (DownloadListItem) items.get(index);
            // Only offline item rows are kept. Every other item, including earlier headers, is dropped
            // before new headers are added.
            if (item instanceof OfflineListItem) {
                OfflineItem offlineItem = ((OfflineListItem) item).item;
                int section = getSectionType(offlineItem);
                // previous starts null, whose section is -1, so the first kept item always gets a
                // header. Example: in-progress A, then B and C on one day, then D on a later day
                // gives header(1), A, header(0), B, C, header(0), D.
                if (section != getSectionType(previous)) {
                    addDateHeader(rows, offlineItem);
                } else if (section == 0
                        && !DayCalendars.of(offlineItem.C).getTime().equals(previous == null ? null : DayCalendars.of(previous.C).getTime())) {
                    addDateHeader(rows, offlineItem);
                }
                rows.add(item);
                previous = offlineItem;
            }
        }
        // The downstream gets a new list, and items is left as it was.
        downstream.b(rows);
    }

    public final void addDateHeader(ArrayList rows, OfflineItem item) {
        long timestamp = DayCalendars.of(item.C).getTime().getTime();
        int section = getSectionType(item);
        long stableId;
        // Day headers get 1000 plus Date.hashCode of the day's time, so rebuilding the list gives
        // the same day the same id again. Every in-progress header shares one fixed id.
        switch (section) {
            case 0:
                stableId = 1000L + new Date(timestamp).hashCode();
                break;
            case 1:
                stableId = 9223372036854775804L;
                break;
            default:
                stableId = -1L;
                break;
        }
        lk8 header = new lk8(stableId, new Date(timestamp));
        // e stores the section, which is 0 or 1 here.
        header.e = section;
        rows.add(header);
    }

    public final int getSectionType(OfflineItem item) {
        if (item == null) {
            return -1;
        }
        // Gives -1 for null, 1 while in progress and 0 otherwise.
        return OfflineItemStates.isInProgress(item) ? 1 : 0;
    }
}
