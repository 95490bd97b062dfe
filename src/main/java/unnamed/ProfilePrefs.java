package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefChangeRegistrar;

/**
 * Holds a profile and its pref change registrar; callers assign both fields.
 */
public final class ProfilePrefs {
    public Profile profile;
    public PrefChangeRegistrar prefRegistrar;
}
