// Stand-in for Compose's generic outline: a path.
package unnamed;

public class PathOutline extends ShapeOutline {
    public final ShapePath path;

    public PathOutline(ShapePath path) {
        this.path = path;
    }
}
