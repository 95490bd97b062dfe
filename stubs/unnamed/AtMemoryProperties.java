// Stand-in for the engine's @memory home page and flyout model keys.
package unnamed;

public final class AtMemoryProperties {
    public static final NamedLabel SEARCH_CONTROLLER = new NamedLabel("SEARCH_CONTROLLER");
    public static final NamedLabel SEARCH_QUERY = new NamedLabel("SEARCH_QUERY");
    public static final NamedLabel SECONDARY_BUTTON_VISIBLE = new NamedLabel("SECONDARY_BUTTON_VISIBLE");
    public static final NamedLabel MENU_ITEMS = new NamedLabel("MENU_ITEMS");
    public static final NamedLabel FLYOUT_TITLE = new NamedLabel("FLYOUT_TITLE");
    public static final NamedLabel FLYOUT_SUGGESTIONS = new NamedLabel("FLYOUT_SUGGESTIONS");
    public static final NamedLabel FLYOUT_RUNNABLE = new NamedLabel("FLYOUT_RUNNABLE");
    public static final NamedLabel FLYOUT_CALLBACK = new NamedLabel("FLYOUT_CALLBACK");
}
