// Stand-in for the engine's offline item checks: a download that failed because its type isn't
// supported, and a completed one whose file is gone.
package unnamed;

import org.chromium.components.offline_items_collection.OfflineItem;

public final class OfflineItemUtils {
    public static final int FAIL_UNSUPPORTED = 1;

    public static boolean isUnsupported(int failState, int state) {
        return state == OfflineItem.STATE_FAILED && failState == FAIL_UNSUPPORTED;
    }

    public static boolean isExpired(OfflineItem item) {
        return item.N == OfflineItem.STATE_COMPLETE && item.externallyRemoved;
    }
}
