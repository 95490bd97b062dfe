// Stand-in for the engine's property keys of a modal dialog.
package unnamed;

/**
 * Only five keys here; the engine's dialogs define many more.
 */
public final class ConfirmDialogProperties {
    public static final ModelKey CONTROLLER = new ModelKey("CONTROLLER");
    public static final ModelKey TITLE = new ModelKey("TITLE");
    public static final ModelKey ENABLED_FLAG = new ModelKey("ENABLED_FLAG");
    public static final ModelKey CUSTOM_VIEW = new ModelKey("CUSTOM_VIEW");
    public static final ModelKey BUTTON_BAR_VIEW = new ModelKey("BUTTON_BAR_VIEW");
    public static final ModelKey[] ALL_KEYS = {CONTROLLER, TITLE, ENABLED_FLAG, CUSTOM_VIEW, BUTTON_BAR_VIEW};
}
