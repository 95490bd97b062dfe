/*
 * Reacts to SCO audio state broadcasts by updating the shared controller's scoState.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/** Tracks SCO audio state changes for the controller. */
public final class ScoAudioReceiver extends BroadcastReceiver {
    public final BluetoothScoController controller;

    public ScoAudioReceiver(BluetoothScoController controller) {
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast without the extra counts as disconnected.
        int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
        BluetoothScoController controller = this.controller;
        // States other than disconnected and connected leave scoState unchanged. On disconnect,
        // onScoDisconnected is skipped only when scoState was 3.
        if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
            if (controller.scoState != 3) controller.onScoDisconnected();
            controller.scoState = 0;
        } else if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
            controller.scoState = 1;
        }
    }
}
