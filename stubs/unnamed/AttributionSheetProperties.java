// Stand-in for the engine's attribution sheet model keys: the header's and a row's.
package unnamed;

public final class AttributionSheetProperties {
    public static final NamedLabel HEADER_TITLE = new NamedLabel("HEADER_TITLE");
    public static final NamedLabel ICON = new NamedLabel("ICON");
    public static final NamedLabel TITLE = new NamedLabel("TITLE");
    public static final NamedLabel DESCRIPTION = new NamedLabel("DESCRIPTION");
    public static final NamedLabel ON_CLICK = new NamedLabel("ON_CLICK");
    public static final NamedLabel[] HEADER_KEYS = {HEADER_TITLE};
    public static final NamedLabel[] ITEM_KEYS = {ICON, TITLE, DESCRIPTION, ON_CLICK};
}
