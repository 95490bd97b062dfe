// Stand-in for the property keys of the engine's bubble permission row (the code's name for
// them): the switch's listener, whether it is checked, whether the row is visible, its description
// and the listener of its read-more button.
package unnamed;

public final class PropertyKeyConstants {
    public static final ExtraEntry checkedListenerKey = new ExtraEntry();
    public static final BoolPropertyKey checkedKey = new BoolPropertyKey(null);
    public static final BoolPropertyKey visibleKey = new BoolPropertyKey(null);
    public static final ExtraEntry descriptionKey = new ExtraEntry();
    public static final ExtraEntry clickListenerKey = new ExtraEntry();
}
