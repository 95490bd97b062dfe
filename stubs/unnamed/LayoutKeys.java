// Stand-in for the engine's property keys of a view's layout.
package unnamed;

public final class LayoutKeys {
    public static final ObjectKey hitRects = new ObjectKey("hitRects");
}
