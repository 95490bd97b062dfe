// Stand-in for the engine's universal opt-out page: its switch keeps the profile's opt-out pref;
// the engine shows the page only with its feature on.
package org.chromium.chrome.browser.privacy.settings;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.profiles.Profile;

import unnamed.FeatureMap;

public class UniversalOptOutSettings extends DoNotTrackSettings {
    public UniversalOptOutSettings() {
        mPref = "universal_optout.enabled";
        mTitle = R.string.universal_opt_out_title;
    }

    public static boolean isVisible(Profile profile) {
        return FeatureMap.instance.isEnabled("UniversalOptOut");
    }
}
