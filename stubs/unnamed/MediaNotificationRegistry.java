// Stand-in for the engine's media notification manager: which notification id each tab's kind of
// notification has, the controller of each id, and the active id of each kind.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.HashMap;

public final class MediaNotificationRegistry {
    /** (tab id, kind) to notification id. */
    public static final HashMap<Pair<Integer, Integer>, Integer> idsByTab = new HashMap<>();
    /** Notification id to its controller. */
    public static final SparseArray<MediaNotificationController> controllers = new SparseArray<>();
    /** Kind to the id of its active notification. */
    public static final SparseIntArray activeIds = new SparseIntArray();

    /** The kind has no active notification any more: the system drops the one it showed. */
    public static void onRemoved(int kind, int notificationId) {
        ((NotificationManager) AppContext.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE))
                .cancel(notificationId);
    }
}
