// Stand-in for the engine's offline item (a download or saved page), under the field names that
// the code reads.
package org.chromium.components.offline_items_collection;

public class OfflineItem {
    public static final int STATE_IN_PROGRESS = 0;
    public static final int STATE_PENDING = 1;
    public static final int STATE_COMPLETE = 2;
    public static final int STATE_INTERRUPTED = 4;
    public static final int STATE_FAILED = 5;
    public static final int STATE_PAUSED = 6;

    /** The item's id (guid). */
    public String q;
    /** The file name. */
    public String r;
    /** The filter: 0 page, 1 video, 2 audio, 3 image, 4 document, 5 other. */
    public int t;
    /** Transient: not kept in the list. */
    public boolean u;
    /** Off the record. */
    public boolean v;
    /** The creation time, in ms since the epoch. */
    public long C;
    /** The mime type. */
    public String G;
    /** The state, one of the STATE values. */
    public int N;
    /** Why a failed item failed, one of the FAIL values of OfflineItemUtils. */
    public int T;
    /** The file was removed outside the browser. */
    public boolean externallyRemoved;
}
