// Stand-in for the engine's base of notification services: each start command shows the service's
// notification, or updates it, with the title and text that the intent carries. The engine would
// run the implementation class that it names; the notification is this service's whole job here.
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class BaseNotificationService extends Service {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TEXT = "text";

    public final String implClassName;
    public final String tag;

    protected BaseNotificationService(String implClassName, String tag) {
        this.implClassName = implClassName;
        this.tag = tag;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(tag, tag, NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, tag)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
                .setContentText(intent.getStringExtra(EXTRA_TEXT))
                .setOngoing(true)
                .build();
        // The same tag and id each time, so a later command updates the notification.
        manager.notify(tag, 0, notification);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
