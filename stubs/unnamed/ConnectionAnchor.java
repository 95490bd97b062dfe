// Stand-in for ConstraintLayout's anchor of a widget (the code's name for it): its widget, its type
// (the constants below, an enum's ordinal plus one), the anchor that it is connected to and its
// margin.
package unnamed;

public class ConnectionAnchor {
    public static final int NONE = 1;
    public static final int LEFT = 2;
    public static final int TOP = 3;
    public static final int RIGHT = 4;
    public static final int BOTTOM = 5;
    public static final int BASELINE = 6;
    public static final int CENTER = 7;

    public final ConstraintWidget owner;
    public final int type;
    public ConnectionAnchor target;
    public int margin;

    public ConnectionAnchor(ConstraintWidget owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    public int getMargin() {
        return margin;
    }
}
