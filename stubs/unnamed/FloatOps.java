// Stand-in for an outlined float helper: a cofactor (z - x * y) over the determinant.
package unnamed;

public final class FloatOps {
    public static float cofactorOverDet(float x, float y, float z, float det) {
        return (z - x * y) / det;
    }
}
