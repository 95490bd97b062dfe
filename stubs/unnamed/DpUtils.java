// Stand-in for Compose's Dp equality (NaN equals NaN, as boxed floats compare).
package unnamed;

public final class DpUtils {
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
