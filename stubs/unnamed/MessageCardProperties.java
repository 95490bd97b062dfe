// Stand-in for the engine's property keys of a message card.
package unnamed;

public final class MessageCardProperties {
    public static final ObjectKey TITLE = new ObjectKey("TITLE");
    public static final ObjectKey SUBTITLE = new ObjectKey("SUBTITLE");
    public static final ObjectKey SUGGESTION = new ObjectKey("SUGGESTION");
    /** A Pair of the icon bitmap and whether to make it adaptive. */
    public static final ObjectKey ICON = new ObjectKey("ICON");
    public static final BoolPropertyKey ENABLED = new BoolPropertyKey("ENABLED");
    public static final ObjectKey CLICK_LISTENER = new ObjectKey("CLICK_LISTENER");
}
