// Stand-in for the engine's system night mode monitor: whether the system's night mode is on for
// the current application; tells its observers (DarkModeObserver) when that changes.
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Reads night mode from the application configuration's uiMode when created, then flips enabled
 * and notifies observers only when a configuration change alters it.
 */
public final class DarkModeManager implements ComponentCallbacks {
    private static DarkModeManager sInstance;
    public final Context application;
    public final oha observers = new oha();
    public boolean enabled;

    private DarkModeManager(Context application) {
        this.application = application;
        enabled = isNight(application.getResources().getConfiguration());
        application.registerComponentCallbacks(this);
    }

    public static DarkModeManager getInstance() {
        if (sInstance == null || sInstance.application != AppContext.applicationContext) {
            sInstance = new DarkModeManager(AppContext.applicationContext);
        }
        return sInstance;
    }

    private static boolean isNight(Configuration configuration) {
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (isNight(configuration) == enabled) return;
        enabled = !enabled;
        nha iterator = new nha(observers);
        while (iterator.hasNext()) ((DarkModeObserver) iterator.next()).onSystemDarkModeChanged();
    }

    @Override
    public void onLowMemory() {}
}
