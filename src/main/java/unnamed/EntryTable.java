/*
 * Creates nine static keys once, when the class loads, and gathers them in declaration order into
 * the entries array, so each key can be reached either by its field or by its position.
 */
package unnamed;

public abstract class EntryTable {
    public static final EntryValue firstEntry = new EntryValue(null);
    public static final EntryValue secondEntry;
    public static final EntryValue thirdEntry;
    public static final EntryValue fourthEntry;
    public static final BoolPropertyKey fifthEntry;
    public static final BoolPropertyKey sixthEntry;
    public static final BoolPropertyKey seventhEntry;
    public static final ExtraEntry eighthEntry;
    public static final BoolPropertyKey ninthEntry;
    public static final NamedLabel[] entries;

    static {
        // Positions are fixed: index 0 holds firstEntry through index 8 ninthEntry, and index 7 is
        // the only ExtraEntry; firstEntry is built by its own initializer before this block runs.
        NamedLabel[] labels = new NamedLabel[9];
        labels[0] = firstEntry;
        secondEntry = new EntryValue(null);
        labels[1] = secondEntry;
        thirdEntry = new EntryValue(null);
        labels[2] = thirdEntry;
        fourthEntry = new EntryValue(null);
        labels[3] = fourthEntry;
        fifthEntry = new BoolPropertyKey(null);
        labels[4] = fifthEntry;
        sixthEntry = new BoolPropertyKey(null);
        labels[5] = sixthEntry;
        seventhEntry = new BoolPropertyKey(null);
        labels[6] = seventhEntry;
        eighthEntry = new ExtraEntry();
        labels[7] = eighthEntry;
        ninthEntry = new BoolPropertyKey(null);
        labels[8] = ninthEntry;
        entries = labels;
    }
}
