package unnamed;

import android.content.Context;

/**
 * Applies the launcher icon choice (Chrome.Bare.LauncherIcon: 0 classic, 1 blackout, 2 glitch).
 * This build's manifest has the one launcher entry, with no icon aliases to switch between, so the
 * stored choice (AppIconListener) is all that there is to apply.
 */
public final class LauncherIconUtils {
    public static void setLauncherIcon(Context context, int icon) {}
}
