/*
 * Hit-tests a packed point against a node's rectangle in root coordinates.
 */
package unnamed;

public abstract class PointInBoundsChecker {
    /** Returns whether the packed (x, y) point lies inside the node's bounds in root coordinates. */
    public static final boolean isPointInBounds(SelectionContext sc, long point) {
        // A detached node or coordinator never contains a point.
        if (!sc.node.attached) return false;
        TextLayoutInfo layoutInfo = ComponentAccessor.requireLayoutNode(sc).nodeChain.coordinator;
        if (!layoutInfo.tail.attached) return false;
        // The origin packs two float bit patterns, x high and y low, while size packs integer
        // width high and height low.
        long origin = layoutInfo.localToRoot(0L);
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) (origin & 0xFFFFFFFFL));
        long size = sc.size;
        float bottom = (int) (size & 0xFFFFFFFFL) + top;
        float x = Float.intBitsToFloat((int) (point >> 32));
        // Edges are inclusive: origin (10, 20) with size 100x50 accepts x in [10, 110] and y in
        // [20, 70].
        if (left <= x && x <= (int) (size >> 32) + left) {
            float y = Float.intBitsToFloat((int) (point & 0xFFFFFFFFL));
            if (top <= y && y <= bottom) return true;
        }
        return false;
    }
}
