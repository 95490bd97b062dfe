// Stand-in for Compose's path factory.
package unnamed;

public final class PathFactory {
    public static ShapePath create() {
        return new ShapePath();
    }
}
