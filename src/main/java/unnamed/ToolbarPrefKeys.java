package unnamed;

/** The preference keys of the bottom bar's slots: the item shown in each slot and its action. */
public final class ToolbarPrefKeys {
    /** Keys that share a prefix and end with the slot's index. */
    public static final class Prefix {
        public final String prefix;

        Prefix(String prefix) {
            this.prefix = prefix;
        }

        public String keyFor(int slot) {
            return prefix + slot;
        }
    }

    /** The item (IdTable id) shown in a slot; -1 hides the slot in the minimal layout. */
    public static final Prefix buttonSlots = new Prefix("Bare.Toolbar.ButtonSlot.");
    /** The item whose action a long press on a slot runs; none when the key is absent. */
    public static final Prefix buttonActions = new Prefix("Bare.Toolbar.ButtonAction.");
}
