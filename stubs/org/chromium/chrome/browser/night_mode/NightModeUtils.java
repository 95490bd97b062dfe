// Stand-in for the engine's night mode helpers: the stored theme setting (0 follows the system,
// 1 light, 2 dark), its name, and a context themed for night or day.
package org.chromium.chrome.browser.night_mode;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

import org.chromium.chrome.R;

import unnamed.BareSharedPrefs;

public final class NightModeUtils {
    /** The theme setting's key in the app's shared preferences (the theme page stores it). */
    public static final String THEME_SETTING = "Bare.Appearance.ThemeSetting";

    public static int getThemeSetting() {
        return BareSharedPrefs.prefs.getInt(THEME_SETTING, 0);
    }

    /** The theme setting's name. */
    public static String a(Context context, int themeSetting) {
        return context.getString(themeSetting == 1 ? R.string.theme_light
                : themeSetting == 2 ? R.string.theme_dark : R.string.theme_system_default);
    }

    /** The context with the theme style, in night mode when night is true. */
    public static Context c(Context context, int themeStyle, boolean night) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (night ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        ContextThemeWrapper themed = new ContextThemeWrapper(context, themeStyle);
        themed.applyOverrideConfiguration(configuration);
        return themed;
    }
}
