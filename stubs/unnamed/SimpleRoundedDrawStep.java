// Stand-in for Compose's border of a rounded rectangle whose corners share one radius.
package unnamed;

public class SimpleRoundedDrawStep extends DrawStep {
    public CornerRect corners;

    @Override
    public void draw(ContentPaintScope scope, float strokeWidth) {
        float inset = strokeWidth / 2;
        float radius = Math.max(0, corners.radii[0] - inset);
        scope.canvas.drawRoundRect(bounds.left + inset, bounds.top + inset, bounds.right - inset,
                bounds.bottom - inset, radius, radius, strokePaint(strokeWidth));
    }
}
