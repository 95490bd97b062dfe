// Stand-in for the engine's preloading page: its switch keeps the profile's preloading pref, which
// the native side reports as the preloading state.
package org.chromium.chrome.browser.prefetch.settings;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.privacy.settings.DoNotTrackSettings;

import unnamed.SettingsPageParams;

public class PreloadPagesSettingsFragment extends DoNotTrackSettings {
    public static final SettingsPageParams fragmentInfo =
            new SettingsPageParams(PreloadPagesSettingsFragment.class.getName(), 0, true);

    public PreloadPagesSettingsFragment() {
        mPref = "preload_pages.enabled";
        mTitle = R.string.preload_pages_title;
    }
}
