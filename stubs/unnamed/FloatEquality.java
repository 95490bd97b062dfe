// Stand-in for a library's float equality helper (the code's name for it; Kotlin compares floats
// with Float.compare in data classes).
package unnamed;

public final class FloatEquality {
    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
