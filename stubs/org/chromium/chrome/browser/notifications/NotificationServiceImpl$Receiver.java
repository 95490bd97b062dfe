// Stand-in for the engine's receiver of notification intents (clicks, closes): hands each intent
// to the notification intent handler.
package org.chromium.chrome.browser.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.NotificationIntentHandler;

public class NotificationServiceImpl$Receiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationIntentHandler.handle(intent);
    }
}
