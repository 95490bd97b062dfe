// Stand-in for the engine's Do Not Track page: one switch that keeps a profile pref. The engine's
// other one-switch pages here extend it with their own pref and title.
package org.chromium.chrome.browser.privacy.settings;

import android.os.Bundle;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;
import org.chromium.components.prefs.PrefService;

import unnamed.PreferenceDataStoreFactory;
import unnamed.jha;

public class DoNotTrackSettings extends ChromeBaseSettingsFragment {
    protected String mPref = "enable_do_not_track";
    protected int mTitle = R.string.do_not_track_title;

    @Override
    public void M1(String rootKey, Bundle savedInstanceState) {
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(x1()));
        ChromeSwitchPreference toggle = new ChromeSwitchPreference(x1(), null);
        toggle.setKey("switch");
        toggle.setPersistent(false);
        toggle.setTitle(mTitle);
        PrefService prefs = B0.prefs;
        toggle.X(prefs.getBoolean(mPref));
        toggle.setOnPreferenceChangeListener((preference, on) -> {
            prefs.setBoolean(mPref, (Boolean) on);
            return true;
        });
        getPreferenceScreen().addPreference(toggle);
    }

    @Override
    public jha a() {
        return PreferenceDataStoreFactory.create(getString(mTitle));
    }
}
