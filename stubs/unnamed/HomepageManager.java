// Stand-in for the engine's homepage manager: whether the homepage button is on, as stored, the
// homepage's prefs (new tab page, default or custom page) and its listeners. No policy or partner
// hides the homepage here.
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

    public boolean isUsingChromeNtp() {
        return BareSharedPrefs.prefs.getBoolean("Chrome.Homepage.UseNTP", false);
    }

    public boolean isUsingDefaultUri() {
        return BareSharedPrefs.prefs.getBoolean("Chrome.Homepage.UseDefaultUri", true);
    }

    public String getCustomUri() {
        return BareSharedPrefs.prefs.getString("Chrome.Homepage.CustomUri", "");
    }

    /** Stores the homepage and tells the listeners. */
    public void setHomepagePreferences(String customUri, boolean useChromeNtp, boolean useDefaultUri) {
        BareSharedPrefs.prefs.edit().putString("Chrome.Homepage.CustomUri", customUri)
                .putBoolean("Chrome.Homepage.UseNTP", useChromeNtp)
                .putBoolean("Chrome.Homepage.UseDefaultUri", useDefaultUri).apply();
        notifyHomepageUpdated();
    }

    public void notifyHomepageUpdated() {
        for (HomepageStateListener listener : observers) listener.onHomepageStateChanged();
    }

    public boolean isHomepageEnabled() {
        return BareSharedPrefs.prefs.getBoolean("homepage", true);
    }
}
