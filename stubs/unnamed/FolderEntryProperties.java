// Stand-in for the engine's bookmark list entry model keys.
package unnamed;

public final class FolderEntryProperties {
    public static final ExtraEntry LIST_ENTRY = new ExtraEntry("LIST_ENTRY");
    public static final Object[] ALL_KEYS = {LIST_ENTRY};
}
