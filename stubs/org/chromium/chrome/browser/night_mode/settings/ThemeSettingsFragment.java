// Stand-in for the engine's theme page: system default, light or dark, stored where
// NightModeUtils.getThemeSetting reads it, which the launcher's night mode follows.
package org.chromium.chrome.browser.night_mode.settings;

import android.os.Bundle;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.night_mode.NightModeUtils;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;

import unnamed.BareSharedPrefs;
import unnamed.PreferenceDataStoreFactory;
import unnamed.RadioPreference;
import unnamed.jha;

public class ThemeSettingsFragment extends ChromeBaseSettingsFragment {
    /** The choices' names, by their setting: system default, light, dark. */
    private static final int[] TITLES = {R.string.theme_system_default, R.string.theme_light, R.string.theme_dark};

    @Override
    public void M1(String rootKey, Bundle savedInstanceState) {
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(x1()));
        RadioPreference[] rows = new RadioPreference[TITLES.length];
        for (int i = 0; i < TITLES.length; i++) {
            int setting = i;
            rows[i] = new RadioPreference(x1(), null);
            rows[i].setKey("theme_" + i);
            rows[i].setPersistent(false);
            rows[i].setTitle(TITLES[i]);
            rows[i].selectable = false;
            rows[i].X(NightModeUtils.getThemeSetting() == i);
            rows[i].setOnPreferenceClickListener(preference -> {
                // This stub writes the choice to the app's own shared preferences under its own
                // key, whereas Chromium's theme page writes it through ChromeSharedPreferences
                // under its theme setting key.
                BareSharedPrefs.prefs.edit().putInt(NightModeUtils.THEME_SETTING, setting).apply();
                for (RadioPreference row : rows) row.X(row == preference);
                return true;
            });
            getPreferenceScreen().addPreference(rows[i]);
        }
    }

    @Override
    public jha a() {
        return PreferenceDataStoreFactory.create(getString(R.string.theme_title));
    }
}
