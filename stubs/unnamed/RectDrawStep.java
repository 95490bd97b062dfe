// Stand-in for Compose's border of a rectangle outline.
package unnamed;

public class RectDrawStep extends DrawStep {
    @Override
    public void draw(ContentPaintScope scope, float strokeWidth) {
        float inset = strokeWidth / 2;
        scope.canvas.drawRect(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset,
                strokePaint(strokeWidth));
    }
}
