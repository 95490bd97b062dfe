package unnamed;

/** How extension pages open: 0 auto, 1 popup, 2 window; stored in the shared prefs. */
public final class ExtensionPresentation {
    public static int getPresentation() {
        return BareSharedPrefs.prefs.getInt("Bare.Extensions.Presentation", 0);
    }

    public static void setPresentation(int presentation) {
        BareSharedPrefs.prefs.edit().putInt("Bare.Extensions.Presentation", presentation).apply();
    }
}
