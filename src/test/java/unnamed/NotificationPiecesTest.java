/*
 * Robolectric tests for the callback that decides whether a web notification is displayed, and for
 * the runnable that passes notification intents on. callback() builds each callback with display
 * data and a prepared notification tagged n1, then the test gives it a boolean result. What got
 * posted is read from the shadow NotificationManager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import java.util.Arrays;

import org.chromium.chrome.browser.notifications.NotificationPlatformBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationPiecesTest {
    private static NotificationResultCallback callback(boolean silent, boolean useCast) {
        NotificationResultCallback callback = new NotificationResultCallback();
        callback.bridge = new NotificationPlatformBridge();
        callback.silent = silent;
        callback.useCast = useCast;
        callback.data = new NotificationDisplayData();
        callback.data.label = "New message";
        callback.data.content = "Hi there";
        callback.data.key = "https://chat.example";
        callback.request = new NotificationRequest();
        callback.request.payload = "n1";
        callback.request.notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "sites")
                .setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle("Prepared").build();
        return callback;
    }

    private static ShadowNotificationManager notifications() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
    }

    @Test
    public void webNotificationIsShownWhenTheResultIsFalseOrItIsSilent() {
        // A true result on a callback that is neither silent nor cast posts nothing.
        callback(false, false).onResult(true);
        assertEquals(0, notifications().size());

        NotificationResultCallback prepared = callback(false, false);
        // A false result posts the prepared notification itself under tag n1 and id 0.
        prepared.onResult(false);
        assertSame(prepared.request.notification, notifications().getNotification("n1", 0));

        // Silent with cast and a true result builds a new notification from the label and the
        // content instead.
        callback(true, true).onResult(true);
        Notification built = notifications().getNotification("n1", 0);
        assertEquals("New message", built.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hi there", built.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void notificationIntentsRunThroughTheReceiverOrTheHandler() {
        // The handled list is static and outlives tests, so it is cleared first.
        NotificationIntentHandler.handled.clear();
        Intent click = new Intent("click");
        Intent close = new Intent("close");
        NotificationRunnable viaReceiver = new NotificationRunnable((byte) 0);
        viaReceiver.intent = click;
        viaReceiver.run();
        NotificationRunnable direct = new NotificationRunnable((byte) 1);
        direct.intent = close;
        direct.run();
        // Kind 0 goes through the receiver and kind 1 goes straight to the handler; both intents
        // arrive there in order.
        assertEquals(Arrays.asList(click, close), NotificationIntentHandler.handled);
    }
}
