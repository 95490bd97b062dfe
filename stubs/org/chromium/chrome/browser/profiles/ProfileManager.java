// Stand-in for the engine's profile manager: the one regular profile of the running application.
package org.chromium.chrome.browser.profiles;

import android.content.Context;

import unnamed.AppContext;

public final class ProfileManager {
    private static Profile sProfile;
    private static Context sOwner;
    /** isInitialized: the stand-in's profile is ready from the start. */
    public static boolean b = true;

    /** getLastUsedRegularProfile; a new application (each Robolectric test) gets a new profile. */
    public static Profile b() {
        if (sProfile == null || sOwner != AppContext.applicationContext) {
            sProfile = new Profile(false);
            sOwner = AppContext.applicationContext;
        }
        return sProfile;
    }

    /** Told when a profile is ready. */
    public interface Observer {
        void onProfileAdded(Profile profile);
    }

    /** addObserver: the stand-in's profile is ready from the start, so the observer hears of it at once. */
    public static void a(Observer observer) {
        observer.onProfileAdded(b());
    }
}
