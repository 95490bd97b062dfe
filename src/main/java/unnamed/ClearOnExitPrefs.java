package unnamed;

/** The clear-on-exit choices: whether tabs close, and the bit of each data type in the mask. */
public final class ClearOnExitPrefs {
    public static final String CLOSE_TABS = "Bare.ClearOnExit.CloseTabs";

    /**
     * The bit of each clear type, in BareClearOnExitSettings.clearTypeKeys order (history, cookies,
     * cache, site settings, form data, passwords); the clear-data page numbers its types the same.
     */
    public static final int[] bits = {0, 1, 2, 3, 4, 5};

    /** Off when never stored. */
    public static boolean getCloseTabsEnabled() {
        return BareSharedPrefs.prefs.getBoolean(CLOSE_TABS, false);
    }
}
