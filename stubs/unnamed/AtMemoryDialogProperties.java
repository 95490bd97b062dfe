// Stand-in for the engine's @memory dialog model keys.
package unnamed;

public final class AtMemoryDialogProperties {
    public static final NamedLabel FOCUS_SEARCH_BAR = new NamedLabel("FOCUS_SEARCH_BAR");
    public static final NamedLabel DISPLAYED_PAGE = new NamedLabel("DISPLAYED_PAGE");
}
