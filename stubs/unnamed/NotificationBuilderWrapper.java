// Stand-in for the engine's notification builder wrapper: builds a system notification on its
// channel; its content part is the builder itself.
package unnamed;

import android.app.Notification;

public class NotificationBuilderWrapper extends NotificationContentBuilder {
    public final NotificationContentBuilder builder = this;

    public NotificationBuilderWrapper(String channelId) {
        super(new Notification.Builder(AppContext.applicationContext, channelId));
    }

    public void setSmallIcon(int icon) {
        mBuilder.setSmallIcon(icon);
    }

    public void setOngoing(boolean ongoing) {
        mBuilder.setOngoing(ongoing);
    }

    public Notification build() {
        return mBuilder.build();
    }
}
