/*
 * Immutable holder of two int offsets, set once by the constructor.
 */
package unnamed;

/** A pair of ints. */
public final class IntPair {
    public final int xOffset;
    public final int yOffset;

    public IntPair(int xOffset, int yOffset) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }
}
