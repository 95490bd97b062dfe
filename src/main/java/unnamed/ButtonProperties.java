package unnamed;

/** The keys of a bottom bar item's model. */
public final class ButtonProperties {
    /** TextResource: the item's name, its label and its icon's content description. */
    public static final ObjectKey contentDescription = new ObjectKey("contentDescription");
    /** Integer: the icon's drawable resource. */
    public static final ObjectKey icon = new ObjectKey("icon");
    /** View.OnClickListener: what a tap does. */
    public static final ObjectKey onClick = new ObjectKey("onClick");
    /** Integer: the number of tabs, which the tab switcher button shows. */
    public static final ObjectKey tabCount = new ObjectKey("tabCount");
}
