/*
 * Static helpers for linear interpolation, 3x3 matrix times vector, and wrapping angles into 0 up
 * to 360.
 */
package unnamed;

public abstract class GeometryUtils {
    public static double lerp(double start, double end, double t) {
        // For example, t = 0.25 from 0 to 8 gives 2; a t outside 0..1 extrapolates past the ends.
        return (t * end) + ((1.0 - t) * start);
    }

    /**
     * Row i of the matrix dotted with the first three vector elements gives output element i;
     * extra elements are ignored, and fewer than three throw.
     */
    public static double[] transformVector(double[] vector, double[][] matrix) {
        double x = vector[0];
        double newX = (matrix[0][0] * x) + (matrix[0][1] * vector[1]) + (matrix[0][2] * vector[2]);
        double newY = (matrix[1][0] * x) + (matrix[1][1] * vector[1]) + (matrix[1][2] * vector[2]);
        double newZ = (x * matrix[2][0]) + (vector[1] * matrix[2][1]) + (vector[2] * matrix[2][2]);
        return new double[]{newX, newY, newZ};
    }

    public static double normalizeDegrees(double degrees) {
        // Java's % keeps the sign, so -30 stays -30 and is then lifted to 330, while 370 becomes
        // 10.
        degrees %= 360.0;
        return degrees < 0.0 ? degrees + 360.0 : degrees;
    }
}
