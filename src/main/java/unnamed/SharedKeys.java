/*
 * Declares shared state keys as static constants and groups them into fixed arrays. SLOTS_ALL
 * lists all thirteen keys once each, SLOTS_A holds eight and SLOTS_B six. The mixed key types all
 * fit in NamedLabel arrays, so each of them is a NamedLabel subtype.
 */
package unnamed;

public abstract class SharedKeys {
  public static final ExtraEntry ACTIVE = new ExtraEntry();
  public static final ExtraEntry INACTIVE = new ExtraEntry();
  public static final ExtraEntry PRESSED = new ExtraEntry();
  public static final BoolPropertyKey FOCUSED = new BoolPropertyKey(null);
  public static final BoolPropertyKey SELECTED = new BoolPropertyKey(null);
  public static final ExtraEntry HOVERED = new ExtraEntry();
  public static final ExtraEntry DISABLED = new ExtraEntry();
  public static final NamedLabel ERROR = new NamedLabel(null);
  public static final ExtraEntry CHECKED = new ExtraEntry();
  public static final ExtraEntry LOADING = new ExtraEntry();
  public static final ExtraEntry DRAGGING = new ExtraEntry();
  public static final NamedLabelB SHORT_ANIM = new NamedLabelB(null);
  public static final NamedLabelB LONG_ANIM = new NamedLabelB(null);

  /**
   * The arrays come after the constants because static fields are initialized in textual order;
   * placed above the constants, they would hold nulls.
   */
  public static final NamedLabel[] SLOTS_ALL =
      new NamedLabel[] {
        ACTIVE,
        INACTIVE,
        PRESSED,
        LOADING,
        DRAGGING,
        FOCUSED,
        SELECTED,
        SHORT_ANIM,
        LONG_ANIM,
        HOVERED,
        DISABLED,
        ERROR,
        CHECKED
      };
  public static final NamedLabel[] SLOTS_A =
      new NamedLabel[] {ACTIVE, INACTIVE, FOCUSED, SELECTED, HOVERED, DISABLED, ERROR, CHECKED};
  public static final NamedLabel[] SLOTS_B =
      new NamedLabel[] {ACTIVE, INACTIVE, FOCUSED, SELECTED, DISABLED, PRESSED};
}
