// Stand-in for Compose's border of a rounded rectangle with differing corners: the outer path less
// the inner one, filled.
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Fills the band between the rounded bounds and their stroke-width inset, whose corner radii
 * shrink by that width, floored at zero.
 */
public class RoundedPathDrawStep extends DrawStep {
    public FloatHolder alphaRef;
    public ObjectHolder layerRef;
    public ShapePath outerPath;
    public ShapePath innerPath;
    public CornerRect corners;

    @Override
    public void draw(ContentPaintScope scope, float strokeWidth) {
        outerPath.reset();
        innerPath.reset();
        outerPath.path.addRoundRect(new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom), corners.radii,
                Path.Direction.CW);
        float[] inner = new float[8];
        for (int i = 0; i < 8; i++) inner[i] = Math.max(0, corners.radii[i] - strokeWidth);
        innerPath.path.addRoundRect(new RectF(bounds.left + strokeWidth, bounds.top + strokeWidth,
                bounds.right - strokeWidth, bounds.bottom - strokeWidth), inner, Path.Direction.CW);
        outerPath.combine(outerPath, innerPath, 0);
        Paint paint = strokePaint(strokeWidth);
        paint.setStyle(Paint.Style.FILL);
        scope.canvas.drawPath(outerPath.path, paint);
    }
}
