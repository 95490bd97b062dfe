// Stand-in for the engine's factory of notification builders: one on the named channel, which it
// creates with the system's notification manager.
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationFactory {
    public static NotificationBuilderWrapper create(String channelId, NotificationSpec spec) {
        AppContext.applicationContext.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW));
        return new NotificationBuilderWrapper(channelId);
    }
}
