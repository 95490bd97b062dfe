package unnamed;

/** Small arithmetic that the drawing code shares. */
public final class MathUtil {
    /** (a - b) * scale + offset; with a = 1 and b = f it is the point at 1 - f of a length from offset. */
    public static float lerp(float a, float b, float scale, float offset) {
        return (a - b) * scale + offset;
    }
}
