package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

/** Whether the toolbar may offer its incognito tab button (type 8): only from a regular profile. */
public final class BareFeatureChecker {
    public static boolean isEnabled(Profile profile) {
        return profile != null && !profile.i();
    }
}
