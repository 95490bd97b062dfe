// Stand-in for the engine's homepage manager: whether the homepage button is on, as stored, and
// its listeners. No policy or partner hides the homepage here.
package unnamed;

import org.chromium.base.ObserverList;

public final class HomepageManager {
    private static final HomepageManager sInstance = new HomepageManager();

    public final ObserverList<HomepageStateListener> observers = new ObserverList<>();

    public static HomepageManager getInstance() {
        return sInstance;
    }

    public static boolean isHomepageHidden() {
        return false;
    }

    public boolean isHomepageEnabled() {
        return BareSharedPrefs.prefs.getBoolean("homepage", true);
    }
}
