package unnamed;

/** Reads the stored choice of each bottom bar slot. */
public final class IdResolver {
    /** The item stored for a slot, or its default; none (-1) only counts in the minimal layout. */
    public static int resolve(int slot) {
        int id = BareSharedPrefs.prefs.getInt(ToolbarPrefKeys.buttonSlots.keyFor(slot), IdTable.defaultId(slot));
        return id == -1 && !ToolbarFeatureFlags.isMinimalEnabled() ? IdTable.defaultId(slot) : id;
    }

    /** Whether the slot is set to none. */
    public static boolean isSlotHidden(int slot) {
        return BareSharedPrefs.prefs.getInt(ToolbarPrefKeys.buttonSlots.keyFor(slot), 0) == -1;
    }

    /** The item whose action a long press on the slot runs, or -1. */
    public static int getItem(int slot) {
        return BareSharedPrefs.prefs.getInt(ToolbarPrefKeys.buttonActions.keyFor(slot), -1);
    }
}
