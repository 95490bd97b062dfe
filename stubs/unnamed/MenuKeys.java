// Stand-in for the engine's app menu item properties: the keys of a menu row's PropertyModel.
package unnamed;

public final class MenuKeys {
    public static final NamedLabel itemIdKey = new NamedLabel("MENU_ITEM_ID");
    public static final NamedLabel typeKey = new NamedLabel("TYPE");
    public static final ObjectPropertyKey titleKey = new ObjectPropertyKey("TITLE");
    /** Second line of a card row. */
    public static final ObjectPropertyKey summaryKey = new ObjectPropertyKey("SUMMARY");
    /** Start icon. */
    public static final ObjectPropertyKey iconKey = new ObjectPropertyKey("ICON");
    /** End icon; a click on it selects endIdKey's id. */
    public static final ObjectPropertyKey drawableKey = new ObjectPropertyKey("END_ICON");
    public static final NamedLabel endIdKey = new NamedLabel("END_ICON_ID");
    public static final ObjectPropertyKey subMenuKey = new ObjectPropertyKey("SUBMENU");
    public static final BoolPropertyKey enabledKey = new BoolPropertyKey("ENABLED");
    public static final BoolPropertyKey checkedKey = new BoolPropertyKey("CHECKED");
    public static final ObjectPropertyKey clickKey = new ObjectPropertyKey("CLICK_HANDLER");

    public static final NamedLabel[] ALL_KEYS = {
        itemIdKey, typeKey, titleKey, summaryKey, iconKey, drawableKey, endIdKey, subMenuKey,
        enabledKey, checkedKey, clickKey
    };
}
