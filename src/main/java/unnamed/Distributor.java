package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Receives the push distributor's answers to a register broadcast: NEW_ENDPOINT carries the
 * endpoint for the local token, REGISTRATION_FAILED none. Started with the application; until then
 * registrations don't go through a distributor.
 */
public final class Distributor extends BroadcastReceiver {
    public static void start(Context context) {
        Distributor distributor = new Distributor();
        IntentFilter filter = new IntentFilter("org.barebrowser.push.NEW_ENDPOINT");
        filter.addAction("org.barebrowser.push.REGISTRATION_FAILED");
        ContextCompat.registerReceiver(context, distributor, filter, ContextCompat.RECEIVER_EXPORTED);
        PushRegistration.distributor = distributor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PendingRegistration pending;
        synchronized (PushTokens.pending) {
            pending = (PendingRegistration) PushTokens.pending.get(intent.getStringExtra("token"));
        }
        if (pending == null) return;
        pending.token = intent.getStringExtra("endpoint");
        pending.latch.countDown();
    }
}
