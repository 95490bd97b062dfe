// Stand-in for the engine's property keys of a modal dialog.
package unnamed;

/**
 * Defines only four keys, while the engine's modal dialog properties define many more, such as a
 * title and negative button text.
 */
public final class DialogProperties {
    public static final ObjectKey CONTROLLER = new ObjectKey("CONTROLLER");
    public static final BoolPropertyKey CANCEL_ON_TOUCH_OUTSIDE = new BoolPropertyKey("CANCEL_ON_TOUCH_OUTSIDE");
    public static final ObjectKey POSITIVE_BUTTON_TEXT = new ObjectKey("POSITIVE_BUTTON_TEXT");
    public static final ObjectKey CUSTOM_VIEW = new ObjectKey("CUSTOM_VIEW");
    public static final NamedLabel[] ALL_KEYS = {CONTROLLER, CANCEL_ON_TOUCH_OUTSIDE, POSITIVE_BUTTON_TEXT, CUSTOM_VIEW};
}
