// Stand-in for the engine's notification builder's content part: title, text, and whether it
// stays (persistent).
package unnamed;

import android.app.Notification;

public class NotificationContentBuilder {
    protected final Notification.Builder mBuilder;
    public boolean persistent;

    protected NotificationContentBuilder(Notification.Builder builder) {
        mBuilder = builder;
    }

    public void setContentTitle(CharSequence title) {
        mBuilder.setContentTitle(title);
    }

    public void setContentText(CharSequence text) {
        mBuilder.setContentText(text);
    }
}
