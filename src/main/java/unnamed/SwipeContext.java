package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

/** What a swipe on the bottom bar changes: the music volume, or the activity window's brightness. */
public final class SwipeContext {
    public final Context context;
    public final Activity activity;
    public final AudioManager audioManager;

    public SwipeContext(Activity activity) {
        this.context = activity;
        this.activity = activity;
        this.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    }
}
