/*
 * Maps each slot key to its slot index, so a button's key tells which slot it fills.
 */
package unnamed;

/** The keys of the bottom bar's five slots, in slot order. */
public final class BottomBarProperties {
    public static final BoolPropertyKey firstSlot = new BoolPropertyKey("firstSlot");
    public static final BoolPropertyKey secondSlot = new BoolPropertyKey("secondSlot");
    public static final BoolPropertyKey thirdSlot = new BoolPropertyKey("thirdSlot");
    public static final BoolPropertyKey fourthSlot = new BoolPropertyKey("fourthSlot");
    public static final BoolPropertyKey fifthSlot = new BoolPropertyKey("fifthSlot");
    private static final BoolPropertyKey[] SLOTS = {firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot};

    /**
     * Compares references, not names, so only these five instances match; for example thirdSlot
     * gives 2, and any other key, null included, gives -1.
     */
    public static int slotOf(BoolPropertyKey key) {
        for (int i = 0; i < SLOTS.length; i++) {
            if (SLOTS[i] == key) return i;
        }
        return -1;
    }
}
