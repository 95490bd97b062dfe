// Stand-in for Compose's geometry rect; equal edges make equal rects.
package unnamed;

import java.util.Arrays;

public class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bounds && Arrays.equals(edges(), ((Bounds) other).edges());
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode seeds with 1, unlike Compose's data-class Rect, so hashes differ.
        return Arrays.hashCode(edges());
    }

    private float[] edges() {
        return new float[] {left, top, right, bottom};
    }
}
