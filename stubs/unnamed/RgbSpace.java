// Stand-in for Compose's RGB colour space: primaries, white point, the matrices to and from XYZ
// (the latter the inverse of the former), transfer functions, range and transfer parameters.
package unnamed;

import java.util.function.DoubleUnaryOperator;

public class RgbSpace extends ColorSpaceBase {
    /** The RGB model: three components, model id 0. */
    public static final long RGB_MODEL = 3L << 32;

    public final float[] primaries;
    public final ChromaPoint whitePoint;
    public final float[] toXyzMatrix;
    public final float[] fromXyzMatrix;
    public final DoubleUnaryOperator encodeTransfer;
    public final DoubleUnaryOperator decodeTransfer;
    public final float minValue;
    public final float maxValue;
    public final Object transferParams;
    public final int id;

    public RgbSpace(String label, float[] primaries, ChromaPoint whitePoint, float[] toXyzMatrix,
            DoubleUnaryOperator encodeTransfer, DoubleUnaryOperator decodeTransfer, float minValue, float maxValue,
            Object transferParams, int id) {
        super(label, RGB_MODEL);
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.toXyzMatrix = toXyzMatrix;
        this.fromXyzMatrix = ColorTransformUtils.invert3x3(toXyzMatrix);
        this.encodeTransfer = encodeTransfer;
        this.decodeTransfer = decodeTransfer;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.transferParams = transferParams;
        this.id = id;
    }
}
