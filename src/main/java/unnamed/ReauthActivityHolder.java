package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/** Opens the device's security settings, where a screen lock is set up. */
public final class ReauthActivityHolder implements Runnable {
    public Activity activity;

    @Override
    public void run() {
        activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
    }
}
