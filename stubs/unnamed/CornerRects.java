// Stand-in for Compose's rounded rect helpers: whether all corners have one circular radius.
package unnamed;

public final class CornerRects {
    public static boolean isSimple(CornerRect corner) {
        for (float radius : corner.radii) {
            if (radius != corner.radii[0]) return false;
        }
        return true;
    }
}
