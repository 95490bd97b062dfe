package unnamed;

public abstract class InterceptorRegistry {
    public static final BoolPropertyKey boolKey = new BoolPropertyKey();
    public static final ExtraEntry extraEntry;
    public static final NamedLabel[] labels;

    static {
        NamedLabel[] entries = new NamedLabel[3];
        entries[0] = boolKey;
        extraEntry = new ExtraEntry(null);
        entries[2] = extraEntry;
        // The slot order is boolKey, HubToolbarState.STATE, extraEntry, whatever the order of
        // assignment.
        entries[1] = HubToolbarState.STATE;
        labels = entries;
    }
}
