// Stand-in for the engine's prepared web notification: its id and the notification to show.
package unnamed;

import android.app.Notification;

public class NotificationRequest {
    public String payload;
    public Notification notification;
}
