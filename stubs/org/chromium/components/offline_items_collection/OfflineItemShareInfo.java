// Stand-in for the engine's share info of an offline item: the content uri to share.
package org.chromium.components.offline_items_collection;

import android.net.Uri;

public class OfflineItemShareInfo {
    public final Uri uri;

    public OfflineItemShareInfo(Uri uri) {
        this.uri = uri;
    }
}
