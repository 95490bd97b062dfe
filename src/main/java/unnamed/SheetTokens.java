/*
 * Declares the fixed set of sheet keys as static constants (ten ObjectKey, eight ExtraEntry, four
 * BoolPropertyKey and two NamedLabel), and gathers all 24 into slots. Since every kind goes into
 * one NamedLabel array, each key type is assignable to NamedLabel.
 */
package unnamed;

public abstract class SheetTokens {
    /**
     * Each key here gets its own instance, built with a null argument or none, so two keys are
     * only ever distinct objects.
     */
    public static final ObjectKey noneTag = new ObjectKey(null);
    public static final ExtraEntry slotB = new ExtraEntry();
    public static final ObjectKey slotC = new ObjectKey(null);
    public static final BoolPropertyKey slotD = new BoolPropertyKey(null);
    public static final ExtraEntry slotE = new ExtraEntry();
    public static final BoolPropertyKey slotF = new BoolPropertyKey(null);
    public static final ExtraEntry slotG = new ExtraEntry();
    public static final ExtraEntry slotH = new ExtraEntry();
    public static final ObjectKey slotI = new ObjectKey(null);
    public static final ObjectKey slotJ = new ObjectKey(null);
    public static final ObjectKey slotK = new ObjectKey(null);
    public static final ExtraEntry slotL = new ExtraEntry();
    public static final NamedLabel slotM = new NamedLabel(null);
    public static final NamedLabel slotN = new NamedLabel(null);
    public static final BoolPropertyKey slotO = new BoolPropertyKey(null);
    public static final ObjectKey slotP = new ObjectKey(null);
    public static final ObjectKey slotQ = new ObjectKey(null);
    public static final BoolPropertyKey slotR = new BoolPropertyKey(null);
    public static final ObjectKey slotS = new ObjectKey(null);
    public static final ObjectKey slotT = new ObjectKey(null);
    public static final ExtraEntry slotU = new ExtraEntry();
    public static final ExtraEntry slotV = new ExtraEntry();
    public static final ExtraEntry slotW = new ExtraEntry();
    public static final ObjectKey slotX = new ObjectKey(null);
    /**
     * This must stay after all key fields. Static initializers run in textual order, so a field
     * declared below this line would still be null when the array is built. A key left out of this
     * array is missing from anything built from slots.
     */
    public static final NamedLabel[] slots = {noneTag, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO, slotP, slotQ, slotR, slotS, slotT, slotU, slotV, slotW, slotX};
}
