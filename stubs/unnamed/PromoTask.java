// Stand-in for the engine's default browser promo: opens the system's default apps settings.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

public final class PromoTask implements Runnable {
    public PromoConfig config;
    public Activity activity;
    public boolean fromSettings;
    public Runnable callback;

    @Override
    public void run() {
        if (activity != null) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS));
        }
        if (callback != null) callback.run();
    }
}
