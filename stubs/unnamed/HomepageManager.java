// Stand-in for the engine's homepage manager: whether the homepage button is on, as stored, and
// its listeners. No policy or partner hides the homepage here.
package unnamed;

import android.content.Context;

import org.chromium.base.ObserverList;

public final class HomepageManager {
    private static HomepageManager sInstance;
    private static Context sOwner;

    public final ObserverList<HomepageStateListener> observers = new ObserverList<>();

    /** The manager of the running application. */
    public static HomepageManager getInstance() {
        if (sInstance == null || sOwner != AppContext.applicationContext) {
            sInstance = new HomepageManager();
            sOwner = AppContext.applicationContext;
        }
        return sInstance;
    }

    public static boolean isHomepageHidden() {
        return false;
    }

    public boolean isHomepageEnabled() {
        return BareSharedPrefs.prefs.getBoolean("homepage", true);
    }
}
