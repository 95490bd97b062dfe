// Stand-in for the engine's media notification manager's show call: shows a tab's notification
// under the id mapped for its tab and kind, and makes it the kind's active one.
package unnamed;

import android.util.Pair;

public final class NotificationPublisher {
    public static void publish(NotificationInfo info) {
        Pair<Integer, Integer> key = Pair.create(info.tabId, info.id);
        Integer id = MediaNotificationRegistry.idsByTab.get(key);
        if (id == null) {
            id = info.id;
            MediaNotificationRegistry.idsByTab.put(key, id);
        }
        MediaNotificationController controller = MediaNotificationRegistry.controllers.get(id);
        if (controller == null) {
            controller = new MediaNotificationController(id);
            MediaNotificationRegistry.controllers.put(id, controller);
        }
        controller.show(info);
        MediaNotificationRegistry.activeIds.put(info.id, id);
    }
}
