/*
 * Defers handling of a notification intent. Kind 0 passes intent, with the application context, to
 * a new NotificationServiceImpl receiver; any other kind goes to NotificationIntentHandler.handle.
 * intent must be set before run.
 */
package unnamed;

import android.content.Intent;

import org.chromium.chrome.browser.notifications.NotificationServiceImpl$Receiver;

public final class NotificationRunnable implements Runnable {
    public final byte kind;
    public Intent intent;

    public NotificationRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                new NotificationServiceImpl$Receiver().onReceive(AppContext.applicationContext, intent);
                break;
            default:
                NotificationIntentHandler.handle(intent);
                break;
        }
    }
}
