package unnamed;

/**
 * The bottom bar's items and slots. values holds the item ids: the first 12 are the ones a slot
 * may take, the last is the menu. Slots 0, 1 and 3 are the user's; slot 2 (new tab) and slot 4
 * (menu) are fixed.
 */
public final class IdTable {
    public static final int TAB_SWITCHER = 0;
    public static final int NEW_TAB = 1;
    public static final int HOME = 2;
    public static final int BACK = 3;
    public static final int FORWARD = 4;
    public static final int SHARE = 5;
    public static final int RELOAD = 6;
    public static final int CLOSE_TAB = 7;
    public static final int INCOGNITO = 8;
    public static final int SEARCH = 9;
    public static final int SCROLL_TOP = 10;
    public static final int SETTINGS = 11;
    public static final int MENU = 14;

    public static final int[] values = {
        TAB_SWITCHER, NEW_TAB, HOME, BACK, FORWARD, SHARE, RELOAD, CLOSE_TAB, INCOGNITO, SEARCH,
        SCROLL_TOP, SETTINGS, MENU
    };

    private static final int[] DEFAULTS = {BACK, FORWARD, NEW_TAB, TAB_SWITCHER, MENU};

    public static boolean isDynamic(int slot) {
        return slot == 0 || slot == 1 || slot == 3;
    }

    public static int defaultId(int slot) {
        return DEFAULTS[slot];
    }

    /** False for a slot that the minimal layout hides: slot 1, and a slot set to none. */
    public static boolean isAvailable(int slot) {
        return !ToolbarFeatureFlags.isMinimalEnabled() || (slot != 1 && !IdResolver.isSlotHidden(slot));
    }

    /** Whether a slot may show the item: one of the 12 that the pickers offer. */
    public static boolean isItemAvailable(int itemId) {
        for (int i = 0; i < 12; i++) {
            if (values[i] == itemId) return true;
        }
        return false;
    }
}
