package unnamed;

/** The toolbar's extra button: which kind the user chose (the setting's types 1, 2, 3, 8, 9). */
public final class BareToolbarPrefs {
    public static final String KEY = "Chrome.AdaptiveToolbarCustomization.Settings";

    public static boolean isTypeSaved() {
        return BareSharedPrefs.prefs.contains(KEY);
    }

    public static int getSavedType() {
        return BareSharedPrefs.prefs.getInt(KEY, 0);
    }

    public static void save(int type) {
        BareSharedPrefs.prefs.edit().putInt(KEY, type).apply();
    }
}
