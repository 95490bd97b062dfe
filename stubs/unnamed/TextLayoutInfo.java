// Stand-in for Compose's node coordinator (the code's name for it): its tail node, and its offset
// in the root, packed as two floats (x in the high bits).
package unnamed;

public class TextLayoutInfo {
    public final ComponentAccessor.Node tail = new ComponentAccessor.Node();
    public long positionInRoot;

    /** The local point, packed the same way, in root coordinates. */
    public long localToRoot(long local) {
        float x = Float.intBitsToFloat((int) (local >> 32)) + Float.intBitsToFloat((int) (positionInRoot >> 32));
        float y = Float.intBitsToFloat((int) local) + Float.intBitsToFloat((int) positionInRoot);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
