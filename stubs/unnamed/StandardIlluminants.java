// Stand-in for Compose's illuminants: the reference white of the connection space, D50 (CIE
// chromaticity 0.34567, 0.35850), and its XYZ.
package unnamed;

public final class StandardIlluminants {
    public static final ChromaPoint REFERENCE = new ChromaPoint(0.34567f, 0.3585f);
    public static final float[] REFERENCE_XYZ = REFERENCE.toXyz();
}
