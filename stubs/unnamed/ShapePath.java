// Stand-in for Compose's path over an Android path: its bounds, rects added to it, and path
// operations (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class ShapePath {
    public final Path path = new Path();

    public Bounds getBounds() {
        RectF rect = new RectF();
        path.computeBounds(rect, true);
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    public void reset() {
        path.reset();
    }

    public static void addBounds(ShapePath target, Bounds bounds) {
        target.path.addRect(bounds.left, bounds.top, bounds.right, bounds.bottom, Path.Direction.CW);
    }

    public boolean combine(ShapePath first, ShapePath second, int operation) {
        return path.op(first.path, second.path, Path.Op.values()[operation]);
    }
}
