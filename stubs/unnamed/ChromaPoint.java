// Stand-in for Compose's white point: its chromaticity (x, y) and its XYZ with Y = 1.
package unnamed;

public class ChromaPoint {
    public final float x;
    public final float y;

    public ChromaPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float[] toXyz() {
        return new float[] {x / y, 1.0f, (1.0f - x - y) / y};
    }
}
