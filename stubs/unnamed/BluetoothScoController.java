// Stand-in for the engine's audio manager Bluetooth SCO part: it listens to SCO audio state
// broadcasts through its receiver while started. scoState: 0 off, 1 on, 2 turning on, 3 turning off.
// When SCO drops without being asked, Bluetooth SCO audio is switched off.
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

public class BluetoothScoController {
    public final Context context;
    public final AudioManager audioManager;
    public final ScoAudioReceiver receiver = new ScoAudioReceiver(this);
    public int scoState;

    public BluetoothScoController(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void start() {
        context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED));
        scoState = 2;
        audioManager.startBluetoothSco();
    }

    public void stop() {
        scoState = 3;
        audioManager.stopBluetoothSco();
    }

    public void onScoDisconnected() {
        audioManager.setBluetoothScoOn(false);
    }
}
