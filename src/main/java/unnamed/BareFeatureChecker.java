package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

/** Whether the toolbar may offer its bookmark button (type 8): only a regular profile keeps bookmarks. */
public final class BareFeatureChecker {
    public static boolean isEnabled(Profile profile) {
        return profile != null && !profile.i();
    }
}
