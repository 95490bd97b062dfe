// Stand-in for the engine's media notification controller: shows one media notification through
// the system and hides it.
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

public final class MediaNotificationController {
    public final int id;
    /** What is shown, or null. */
    public NotificationInfo info;
    public boolean visible;

    public MediaNotificationController(int id) {
        this.id = id;
    }

    public void show(NotificationInfo info) {
        this.info = info;
        visible = true;
        Context context = AppContext.applicationContext;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("media", "Media", NotificationManager.IMPORTANCE_LOW));
        String title = info.metadata != null && !TextUtils.isEmpty(info.metadata.a) ? info.metadata.a : info.title;
        manager.notify(id, new Notification.Builder(context, "media")
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(title)
                .setContentText(info.metadata != null ? info.metadata.b : null)
                .setLargeIcon(info.artwork != null ? info.artwork : info.thumbnail)
                .build());
    }

    /**
     * Only this record is cleared here, so the notification that show posted stays with the
     * system; the engine's controller takes the notification down when it hides.
     */
    public void hide() {
        info = null;
        visible = false;
    }
}
