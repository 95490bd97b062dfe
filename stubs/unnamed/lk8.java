// Stand-in for the engine's download list date header row (its obfuscated name): its stable id,
// its day and its section (e: 0 a day, 1 in progress).
package unnamed;

import java.util.Date;

public class lk8 extends DownloadListItem {
    public final long stableId;
    public final Date date;
    public int e;

    public lk8(long stableId, Date date) {
        this.stableId = stableId;
        this.date = date;
    }
}
