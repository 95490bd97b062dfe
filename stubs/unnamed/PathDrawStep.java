// Stand-in for Compose's border of a path outline: the outline's path stroked at twice the width,
// with what lies outside the outline (path: the bounds less the outline) kept out.
package unnamed;

public class PathDrawStep extends DrawStep {
    public PathOutline outline;
    public FloatHolder alphaRef;
    public ObjectHolder layerRef;
    public long size;
    public boolean hasTint;
    public ShapePath path;
    public TintPaint paint;

    @Override
    public void draw(ContentPaintScope scope, float strokeWidth) {
        scope.canvas.save();
        scope.canvas.clipOutPath(path.path);
        scope.canvas.drawPath(outline.path.path, strokePaint(strokeWidth * 2));
        scope.canvas.restore();
    }
}
