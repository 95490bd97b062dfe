// Stand-in for ConstraintLayout's solver widget (the code's name for it): its size, position and
// parent, its anchors (left, right, top, bottom, baseline, centre, in that order in anchors), its
// dimension behaviours (1 fixed, 3 match constraint, 4 match parent), its match-constraint rules
// and its horizontal and vertical runs.
package unnamed;

public class ConstraintWidget {
    public ConstraintWidget parent;
    public int x;
    public int y;
    public int width;
    public boolean measured;
    public final int[] dimensionBehaviors = {1, 1};
    public int matchDefaultWidth;
    public int matchDefaultHeight;
    public int matchMinWidth;
    public int matchMaxWidth;
    public int matchMinHeight;
    public int matchMaxHeight;
    public float matchPercentWidth = 1f;
    public float matchPercentHeight = 1f;
    public float dimensionRatio;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public final ConnectionAnchor left = new ConnectionAnchor(this, ConnectionAnchor.LEFT);
    public final ConnectionAnchor top = new ConnectionAnchor(this, ConnectionAnchor.TOP);
    public final ConnectionAnchor right = new ConnectionAnchor(this, ConnectionAnchor.RIGHT);
    public final ConnectionAnchor bottom = new ConnectionAnchor(this, ConnectionAnchor.BOTTOM);
    public final ConnectionAnchor baseline = new ConnectionAnchor(this, ConnectionAnchor.BASELINE);
    public final ConnectionAnchor center = new ConnectionAnchor(this, ConnectionAnchor.CENTER);
    public final ConnectionAnchor[] anchors = {left, right, top, bottom, baseline, center};
    public final WidgetRun horizontalRun = new WidgetRun(this) {};
    public final VerticalRun verticalRun = new VerticalRun(this);

    public int getWidth() {
        return width;
    }

    public int getX() {
        return x;
    }

    /** The anchor of a type (ConnectionAnchor's constants); none for another type. */
    public ConnectionAnchor getAnchor(int type) {
        for (ConnectionAnchor anchor : anchors) {
            if (anchor.type == type) return anchor;
        }
        return null;
    }

    /** In a horizontal chain: a horizontal anchor is connected to an anchor that connects back. */
    public boolean isInHorizontalChain() {
        return (left.target != null && left.target.target == left) || (right.target != null && right.target.target == right);
    }

    /** The height hangs on no vertical anchor. */
    public boolean hasDanglingVerticalDimension() {
        return top.target == null && bottom.target == null;
    }
}
