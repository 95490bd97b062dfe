/*
 * Keeps a wrapped service in the foreground through a ServiceDelegate. onStartCommand stops the
 * service when the static sForegroundRunning flag is clear; otherwise it builds an ongoing
 * notification from the ongoing-download title and description strings and promotes the service
 * with the connected-device type. stopForegroundNotification takes the service back out of the
 * foreground.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

public class ForegroundService extends ServiceDelegate {
    /**
     * Read on every start command; when it is false, the service stops itself instead of posting
     * the notification.
     */
    public static boolean sForegroundRunning;

    @Override
    public final void stopForegroundNotification() {
        try {
            // STOP_FOREGROUND_REMOVE also removes the notification; a NullPointerException from
            // the call is logged instead of thrown.
            this.service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        } catch (NullPointerException e) {
            Log.e("cr_ForegroundService", "Failed to stop foreground service, ", e);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        boolean running = sForegroundRunning;
        BareServiceBase service = this.service;
        Notification notification;
        if (!running) {
            service.stopSelf();
        } else {
            int smallIcon = R.drawable.ic_chrome;
            // The id 1650747762 appears again as the startForeground id and in the failure log.
            NotificationSpec spec = new NotificationSpec(
                    0,
                    1650747762,
                    "bare_direct");
            NotificationBuilderWrapper wrapper = NotificationFactory.create("browser", spec);
            wrapper.setSmallIcon(smallIcon);
            boolean ongoing = true;
            wrapper.setOngoing(ongoing);
            NotificationContentBuilder builder = wrapper.builder;
            // persistent mirrors the ongoing flag on the content builder.
            builder.persistent = ongoing;
            String text = service.getString(R.string.ongoing_download_notification_title);
            builder.setContentTitle(text);
            text = service.getString(R.string.ongoing_download_notification_description);
            builder.setContentText(text);
            notification = wrapper.build();
            // When build returns null, the service is neither promoted nor stopped.
            if (notification != null) {
                SystemClock.elapsedRealtime();
                // ForegroundServiceStartNotAllowedException exists only from API 31, hence the
                // version split; the failure is logged with the channel id and then rethrown to
                // the caller.
                if (Build.VERSION.SDK_INT >= 31) {
                    try {
                        service.startForeground(1650747762, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
                    } catch (ForegroundServiceStartNotAllowedException e) {
                        StringBuilder message = new StringBuilder(
                                "Failed to upgrades a service from background to foreground. channelId=");
                        message.append(notification.getChannelId());
                        message.append(" notificationId=1650747762");
                        Log.e("cr_ForegroundService", message.toString(), e);
                        throw e;
                    }
                } else {
                    service.startForeground(1650747762, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
                }
            }
        }
        // The system does not recreate the service after killing it.
        return Service.START_NOT_STICKY;
    }
}
