// Stand-in for Compose's rectangle outline; outlines of equal rects are equal.
package unnamed;

public class RectOutline extends ShapeOutline {
    public final Bounds rect;

    public RectOutline(Bounds rect) {
        this.rect = rect;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RectOutline && rect.equals(((RectOutline) other).rect);
    }

    @Override
    public int hashCode() {
        return rect.hashCode();
    }
}
