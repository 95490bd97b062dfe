// Stand-in for the engine's bookmark folder row model keys.
package unnamed;

public final class FolderRowProperties {
    public static final NamedLabel END_AREA_ID = new NamedLabel("END_AREA_ID");
    public static final NamedLabel END_AREA_VISIBILITY = new NamedLabel("END_AREA_VISIBILITY");
    public static final NamedLabel ROW_CLICK_LISTENER = new NamedLabel("ROW_CLICK_LISTENER");
    public static final NamedLabel ROW_LONG_CLICK_LISTENER = new NamedLabel("ROW_LONG_CLICK_LISTENER");
    public static final NamedLabel ENABLED = new NamedLabel("ENABLED");
    public static final NamedLabel TITLE = new NamedLabel("TITLE");
}
