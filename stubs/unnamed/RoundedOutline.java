// Stand-in for Compose's rounded rectangle outline; outlines of the same corners are equal.
package unnamed;

public class RoundedOutline extends ShapeOutline {
    public final CornerRect corners;

    public RoundedOutline(CornerRect corners) {
        this.corners = corners;
    }

    public Bounds getBounds() {
        return corners.bounds;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedOutline && corners.equals(((RoundedOutline) other).corners);
    }

    @Override
    public int hashCode() {
        return corners.hashCode();
    }
}
