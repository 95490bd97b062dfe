// Stand-in for Compose's shape: the outline that it has at a size.
package unnamed;

public interface OutlineShape {
    ShapeOutline createOutline(long size, int layoutDirection, ContentPaintScope density);
}
