// Stand-in for Kotlin's ranges helper (coerceIn) under the code's name.
package unnamed;

public final class NumberRanges {
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
