// Stand-in for Material's corner treatment of a corner family: 0 rounded, 1 cut.
package unnamed;

public final class CornerStyles {
    /** A cut corner. */
    public static class CutCornerStyle extends CornerStyle {}

    public static CornerStyle forType(int cornerFamily) {
        return cornerFamily == 1 ? new CutCornerStyle() : new RoundCornerStyle();
    }
}
