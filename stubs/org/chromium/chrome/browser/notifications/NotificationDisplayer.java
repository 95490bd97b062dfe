// Stand-in for the engine's notification displayers of the bridge: post a web notification to the
// system's notification manager, under the notification's id.
package org.chromium.chrome.browser.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import unnamed.AppContext;
import unnamed.NotificationRequest;

public class NotificationDisplayer {
    private static final String CHANNEL = "sites";

    private static NotificationManager manager() {
        NotificationManager manager = AppContext.applicationContext.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        return manager;
    }

    /** Shows a prepared notification. */
    public void b(NotificationRequest request) {
        manager().notify(request.payload, 0, request.notification);
    }

    /** Builds the notification from its parts and shows it. */
    public void g(String origin, String title, boolean silent, int[] actionIds, long timestamp,
            boolean renotify, String body, String id, Object icon, Object badge, Object image,
            Object actions) {
        Notification notification = new Notification.Builder(AppContext.applicationContext, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(body)
                .setSubText(origin)
                .setWhen(timestamp)
                .setOnlyAlertOnce(!renotify || silent)
                .build();
        manager().notify(id, 0, notification);
    }
}
