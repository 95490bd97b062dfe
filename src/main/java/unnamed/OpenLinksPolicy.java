package unnamed;

/** Whether links open in the apps that handle them: 1 asks first, 2 always opens, 0 never does. */
public final class OpenLinksPolicy {
    public static final String KEY = "Chrome.Bare.OpenLinksInApps";

    public static int fromValue(String value) {
        if ("ask".equals(value)) return 1;
        if ("always".equals(value)) return 2;
        return 0;
    }

    /** Stored as its value: "ask", "always" or "never" (as BareSettings.applySettings writes it). */
    public static int getCurrent() {
        return fromValue(BareSharedPrefs.prefs.getString(KEY, "ask"));
    }

    public static void setCurrent(int mode) {
        BareSharedPrefs.prefs.edit().putString(KEY, mode == 1 ? "ask" : mode == 2 ? "always" : "never").apply();
    }
}
