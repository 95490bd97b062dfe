// Stand-in for the engine's audio-becoming-noisy receiver: one receiver, registered while it has
// listeners (the controller only removes them here).
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.chromium.base.ObserverList;

public final class NoisyAudioReceiver extends BroadcastReceiver {
    /** The receiver, once one was made. */
    public static NoisyAudioReceiver instance;
    public final ObserverList<NoisyAudioListener> observers = new ObserverList<>();
    public boolean registered;

    @Override
    public void onReceive(Context context, Intent intent) {}
}
