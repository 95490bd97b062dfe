package unnamed;

/** The toolbar's layout switches that the user sets. */
public final class ToolbarFeatureFlags {
    public static boolean isMinimalEnabled() {
        return BareSharedPrefs.prefs.getBoolean("Bare.Appearance.MinimalLayout", false);
    }
}
