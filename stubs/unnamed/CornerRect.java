// Stand-in for Compose's rounded rect: its bounds and corner radii (x and y of top-left, top-right,
// bottom-right, bottom-left); equal values make equal rects.
package unnamed;

import java.util.Arrays;

public class CornerRect {
    public final Bounds bounds;
    public final float[] radii;

    public CornerRect(Bounds bounds, float[] radii) {
        this.bounds = bounds;
        this.radii = radii;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerRect && bounds.equals(((CornerRect) other).bounds)
                && Arrays.equals(radii, ((CornerRect) other).radii);
    }

    @Override
    public int hashCode() {
        return bounds.hashCode() * 31 + Arrays.hashCode(radii);
    }
}
