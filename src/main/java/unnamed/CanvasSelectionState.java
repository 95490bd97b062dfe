package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;

/** Stores the upgrade intro's night mode choice: pages darkened in the night theme. */
public final class CanvasSelectionState implements Callback<Profile> {
    public static final String PREF = "webkit.webprefs.force_dark_mode_enabled";

    public boolean nightMode;

    @Override
    public void onResult(Profile profile) {
        ProfilePrefs.get(profile).setBoolean(PREF, nightMode);
    }
}
