// Stand-in for the engine's night mode helpers: the stored theme setting (0 system default,
// 1 light, 2 dark) and its name.
package org.chromium.chrome.browser.night_mode;

import android.content.Context;

import org.chromium.chrome.R;

import unnamed.BareSharedPrefs;

public final class NightModeUtils {
    public static int getThemeSetting() {
        return BareSharedPrefs.prefs.getInt("ui_theme_setting", 0);
    }

    /** The theme setting's name. */
    public static String a(Context context, int themeSetting) {
        return context.getString(themeSetting == 1 ? R.string.theme_light
                : themeSetting == 2 ? R.string.theme_dark : R.string.theme_system_default);
    }
}
