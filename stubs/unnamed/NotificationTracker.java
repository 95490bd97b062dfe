// Stand-in for the engine's tracker of shown notifications, which counts them for its metrics; no
// metrics are kept here.
package unnamed;

public final class NotificationTracker {
    public static final NotificationTracker instance = new NotificationTracker();

    public void report(int event, String notificationId) {}
}
