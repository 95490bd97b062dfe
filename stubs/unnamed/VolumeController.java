// Stand-in for the media route library's route controller: plays the route's volume on the music
// stream, silent while muted.
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public class VolumeController {
    public final AudioManager audioManager;

    public VolumeController(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void applyVolume(boolean muted, float level) {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, muted ? 0 : Math.round(level * max), 0);
    }
}
