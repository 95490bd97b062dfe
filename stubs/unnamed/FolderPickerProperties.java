// Stand-in for the engine's bookmark folder picker model keys.
package unnamed;

public final class FolderPickerProperties {
    public static final NamedLabel TITLE = new NamedLabel("TITLE");
    public static final NamedLabel MOVE_ENABLED = new NamedLabel("MOVE_ENABLED");
    public static final NamedLabel CAN_HOLD_BOOKMARKS = new NamedLabel("CAN_HOLD_BOOKMARKS");
    public static final NamedLabel CREATE_FOLDER_ENABLED = new NamedLabel("CREATE_FOLDER_ENABLED");
}
