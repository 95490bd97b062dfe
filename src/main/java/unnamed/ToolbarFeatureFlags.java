package unnamed;

import android.content.Context;

/** The toolbar's layout switches: the one that the user sets, and the engine's feature. */
public final class ToolbarFeatureFlags {
    public static boolean isMinimalEnabled() {
        return BareSharedPrefs.prefs.getBoolean("Bare.Appearance.MinimalLayout", false);
    }

    /** Whether the toolbar rows (address bar, homepage) leave the main settings. */
    public static boolean hidesToolbarSettings(Context context) {
        return FeatureMap.instance.isEnabled("HideToolbarSettings");
    }
}
