// Stand-in for Play services cast's MediaQueueItem, which isn't served: an item of a receiver's
// media queue, with its id (r).
package com.google.android.gms.cast;

public class MediaQueueItem {
    public final int r;

    public MediaQueueItem(int itemId) {
        r = itemId;
    }
}
