/*
 * Builds column-major 3x3 matrices that move colors between RGB spaces through XYZ. toSrgb and
 * transformBetween both rely on chromaticAdaptation to carry a space's to-XYZ matrix over to
 * StandardIlluminants.REFERENCE when its white point differs by 0.001 or more. chromaticAdaptation
 * maps two white points into the adaptation space, scales by their ratio and maps back.
 * multiply3x3, invert3x3 and transformVector are the shared matrix steps. chromaticAdaptation
 * overwrites its white-point arguments through transformVector, so callers pass arrays they can
 * give up.
 */
package unnamed;

import java.util.Arrays;

/** Utilities for computing and applying color transforms. */
public abstract class ColorTransformUtils {

    /**
     * Returns the given RGB space adapted to the reference white point, or the space itself when it
     * is not an RGB space or already uses that white point.
     */
    public static ColorSpaceBase toSrgb(ColorSpaceBase receiver) {
        ColorSpaceBase color = receiver;
        AdaptationMethod adaptation = AdaptationMethod.STANDARD;
        // The model check gates the cast to RgbSpace; any other model returns the receiver
        // unchanged.
        if (PackedModel.isSame(color.model, 12884901888L)) {
            RgbSpace rgb = (RgbSpace) receiver;
            ChromaPoint whitePoint = rgb.whitePoint;
            ChromaPoint target = StandardIlluminants.REFERENCE;
            if (!sameWhitePoint(whitePoint, target)) {
                float[] dstXYZ = target.toXyz();
                float[] srcXYZ = whitePoint.toXyz();
                // The copy keeps every other field but swaps in the reference white and prefixes
                // toXyzMatrix with the adaptation from the old white, so its XYZ output is as seen
                // under the reference.
                color = new RgbSpace(
                    rgb.label,
                    rgb.primaries,
                    target,
                    multiply3x3(chromaticAdaptation(adaptation.transform, srcXYZ, dstXYZ), rgb.toXyzMatrix),
                    rgb.encodeTransfer,
                    rgb.decodeTransfer,
                    rgb.minValue,
                    rgb.maxValue,
                    rgb.transferParams,
                    -1
                );
            }
        }
        return color;
    }

    /**
     * The result is inverse(matrix) · diag(dst / src) · matrix: matrix2 multiplies element k by
     * vector[k % 3], which scales row k % 3 of the column-major matrix. Equal white points give
     * ratios of 1 and so the identity up to rounding; a zero source component gives infinite or
     * NaN entries.
     */
    public static final float[] chromaticAdaptation(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        transformVector(matrix, srcWhitePoint);
        transformVector(matrix, dstWhitePoint);
        float[] vector = new float[]{ dstWhitePoint[0] / srcWhitePoint[0], dstWhitePoint[1] / srcWhitePoint[1], dstWhitePoint[2] / srcWhitePoint[2] };
        float[] inverse = invert3x3(matrix);
        float[] matrix2 = new float[]{
            matrix[0] * vector[0],
            matrix[1] * vector[1],
            matrix[2] * vector[2],
            matrix[3] * vector[0],
            matrix[4] * vector[1],
            matrix[5] * vector[2],
            matrix[6] * vector[0],
            matrix[7] * vector[1],
            matrix[8] * vector[2],
        };
        return multiply3x3(inverse, matrix2);
    }

    /**
     * Same instance, or both chromaticity coordinates within 0.001; e.g. x values of 0.3127 and
     * 0.3135 differ by 0.0008 and count as equal.
     */
    public static final boolean sameWhitePoint(ChromaPoint whitePoint1, ChromaPoint whitePoint2) {
        return whitePoint1 == whitePoint2 || Math.abs(whitePoint1.x - whitePoint2.x) < 0.001F && Math.abs(whitePoint1.y - whitePoint2.y) < 0.001F;
    }

    public static final SpaceConverter transformBetween(ColorSpaceBase source, ColorSpaceBase destination) {
        if (source == destination) return new SameSpaceConverter(source, source, 1);
        SpaceConverter converter;
        if (PackedModel.isSame(source.model, 12884901888L) && PackedModel.isSame(destination.model, 12884901888L)) {
            RgbSpace src = (RgbSpace) source;
            RgbSpace dst = (RgbSpace) destination;
            RgbConverter rgbConverter = new RgbConverter(dst, src, dst, null);
            converter = rgbConverter;
            rgbConverter.source = src;
            rgbConverter.destination = dst;
            float[] adaptation = AdaptationMethod.STANDARD.transform;
            ChromaPoint srcWhite = src.whitePoint;
            float[] srcToXyz = src.toXyzMatrix;
            ChromaPoint dstWhite = dst.whitePoint;
            float[] dstFromXyz = dst.fromXyzMatrix;
            float[] transform;
            if (sameWhitePoint(srcWhite, dstWhite)) {
                // Matrices compose right to left, so the source to-XYZ step is applied first.
                transform = multiply3x3(dstFromXyz, srcToXyz);
            } else {
                // Adapt both sides to the reference white point before combining them.
                float[] srcXyz = srcWhite.toXyz();
                float[] dstXyz = dstWhite.toXyz();
                ChromaPoint reference = StandardIlluminants.REFERENCE;
                boolean srcIsReference = sameWhitePoint(srcWhite, reference);
                float[] referenceXyz = StandardIlluminants.REFERENCE_XYZ;
                // The copy is needed because chromaticAdaptation overwrites its destination white
                // argument; passing REFERENCE_XYZ itself would alter the shared array. A source
                // already at the reference white keeps its matrix.
                float[] srcAdapted = !srcIsReference ? multiply3x3(chromaticAdaptation(adaptation, srcXyz, Arrays.copyOf(referenceXyz, 3)), srcToXyz) : srcToXyz;
                // The destination side is the inverse of its reference-adapted to-XYZ matrix, or
                // plain fromXyzMatrix when it already uses the reference, giving source RGB →
                // adapted XYZ → destination RGB.
                transform = multiply3x3(
                        !sameWhitePoint(dstWhite, reference)
                                ? invert3x3(multiply3x3(chromaticAdaptation(adaptation, dstXyz, Arrays.copyOf(referenceXyz, 3)), dst.toXyzMatrix))
                                : dstFromXyz,
                        srcAdapted);
            }
            rgbConverter.transform = transform;
        } else {
            converter = new SpaceConverter(source, destination, 0);
        }
        return converter;
    }

    /** Multiplies two column-major 3x3 matrices. */
    public static final float[] multiply3x3(float[] lhs, float[] rhs) {
        float[] result = new float[9];
        // Shorter inputs yield an all-zero matrix instead of an exception.
        if (lhs.length >= 9 && rhs.length >= 9) {
            // Entry r + 3c is the dot product of row r of lhs with column c of rhs, i.e. lhs ·
            // rhs.
            result[0] = lhs[0] * rhs[0] + lhs[3] * rhs[1] + lhs[6] * rhs[2];
            result[1] = lhs[1] * rhs[0] + lhs[4] * rhs[1] + lhs[7] * rhs[2];
            result[2] = lhs[2] * rhs[0] + lhs[5] * rhs[1] + lhs[8] * rhs[2];
            result[3] = lhs[0] * rhs[3] + lhs[3] * rhs[4] + lhs[6] * rhs[5];
            result[4] = lhs[1] * rhs[3] + lhs[4] * rhs[4] + lhs[7] * rhs[5];
            result[5] = lhs[2] * rhs[3] + lhs[5] * rhs[4] + lhs[8] * rhs[5];
            result[6] = lhs[0] * rhs[6] + lhs[3] * rhs[7] + lhs[6] * rhs[8];
            result[7] = lhs[1] * rhs[6] + lhs[4] * rhs[7] + lhs[7] * rhs[8];
            result[8] = lhs[2] * rhs[6] + lhs[5] * rhs[7] + lhs[8] * rhs[8];
        }
        return result;
    }

    public static final float[] invert3x3(float[] input) {
        float a = input[0];
        float d = input[1];
        float g = input[2];
        float b = input[3];
        float e = input[4];
        float h = input[5];
        float c = input[6];
        float f = input[7];
        float i = input[8];
        float minor0 = e * i - f * h;
        float minor1 = f * g - d * i;
        float minor2 = d * h - e * g;
        // Determinant by cofactor expansion along the first row, whose entries sit at indices 0, 3
        // and 6. Float division means a singular input yields infinities or NaN, not an exception.
        float det = a * minor0 + b * minor1 + c * minor2;
        float[] result = new float[input.length];
        result[0] = minor0 / det;
        result[1] = minor1 / det;
        result[2] = minor2 / det;
        result[3] = FloatOps.cofactorOverDet(b, i, c * h, det);
        result[4] = FloatOps.cofactorOverDet(c, g, i * a, det);
        result[5] = FloatOps.cofactorOverDet(a, h, g * b, det);
        result[6] = FloatOps.cofactorOverDet(c, e, b * f, det);
        result[7] = FloatOps.cofactorOverDet(a, f, c * d, det);
        result[8] = FloatOps.cofactorOverDet(b, d, a * e, det);
        return result;
    }

    /** Multiplies the vector in place by the column-major 3x3 matrix. */
    public static final void transformVector(float[] v, float[] input) {
        if (v.length >= 9 && input.length >= 3) {
            // Components are copied first so each output row reads the original vector, not
            // entries already overwritten.
            float x = input[0];
            float y = input[1];
            float z = input[2];
            input[0] = v[0] * x + v[3] * y + v[6] * z;
            input[1] = v[1] * x + v[4] * y + v[7] * z;
            input[2] = v[2] * x + v[5] * y + v[8] * z;
        }
    }
}
