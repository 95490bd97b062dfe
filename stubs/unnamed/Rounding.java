// Stand-in for Kotlin's roundToInt.
package unnamed;

public final class Rounding {
    public static int round(float value) {
        return Math.round(value);
    }
}
