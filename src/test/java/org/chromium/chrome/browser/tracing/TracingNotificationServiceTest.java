/*
 * Starts the tracing notification service twice with title and text extras. It checks that the
 * second start replaces the notification instead of adding one. Robolectric's service controller
 * delivers each start command, and the shadow notification manager lists what was posted.
 */
package org.chromium.chrome.browser.tracing;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class TracingNotificationServiceTest {
    @Test
    public void eachStartShowsOrUpdatesTheOneTracingNotification() {
        Intent recording = new Intent().putExtra("title", "Tracing").putExtra("text", "Recording");
        ServiceController<TracingNotificationService> service =
                Robolectric.buildService(TracingNotificationService.class, recording).create().startCommand(0, 1);
        // Start id 2 goes to the same service instance. Afterwards the one notification under tag
        // "tracing_notification" and id 0 carries "Trace saved" on that same-named channel.
        service.withIntent(new Intent().putExtra("title", "Tracing").putExtra("text", "Trace saved")).startCommand(0, 2);

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(1, Shadows.shadowOf(manager).getAllNotifications().size());
        Notification shown = Shadows.shadowOf(manager).getNotification("tracing_notification", 0);
        assertEquals("Trace saved", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("tracing_notification", shown.getChannelId());
    }
}
