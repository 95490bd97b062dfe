package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Applies the launcher icon choice (Chrome.Bare.LauncherIcon: 0 classic, 1 blackout, 2 glitch):
 * the manifest has one launcher alias per icon, and only the chosen one is enabled.
 */
public final class LauncherIconUtils {
    /** The manifest's launcher aliases, by icon index. */
    private static final String[] ALIASES = {
        "org.chromium.chrome.LauncherIconClassic", "org.chromium.chrome.LauncherIconBlackout",
        "org.chromium.chrome.LauncherIconGlitch"
    };

    public static void setLauncherIcon(Context context, int icon) {
        // An index outside 0..2 is classic, as the look and feel page shows it.
        if (icon < 0 || icon >= ALIASES.length) icon = 0;
        PackageManager packageManager = context.getPackageManager();
        for (int i = 0; i < ALIASES.length; i++) {
            packageManager.setComponentEnabledSetting(new ComponentName(context, ALIASES[i]),
                    i == icon ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                              : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
    }
}
