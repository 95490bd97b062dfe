/*
 * Holds a profile and a pref change registrar as public fields, and offers a static lookup of a
 * profile's pref service.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefChangeRegistrar;
import org.chromium.components.prefs.PrefService;
import org.chromium.content_public.browser.BrowserContextHandle;

public final class ProfilePrefs {
    public Profile profile;
    public PrefChangeRegistrar prefRegistrar;

    /** The prefs of a profile. */
    public static PrefService get(BrowserContextHandle profile) {
        // The handle must be a Profile, or the cast throws ClassCastException.
        return ((Profile) profile).prefs;
    }
}
