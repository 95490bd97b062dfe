/*
 * Computes, once at class load, a single set of viewing parameters from ColorMath's white point,
 * white luminance and matrix, and publishes them as defaultConditions. The static block derives an
 * adaptation degree, per-channel adaptation factors, a luminance factor and the achromatic
 * response of the white, then stores them in public fields of one fresh instance.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions defaultConditions;
    public float achromaticResponse;
    public float backgroundRatio;
    public float fc;
    public float[] rgbFactors;
    public float luminanceFactor, luminanceFactorRoot, nbb, ncb, nonlinearityZ, surround;

    // Precomputes the default viewing conditions from the white point and adapting luminance.
    static {
        float adaptingLuminance = (float) (ColorMath.whiteLuminance() * 63.66197723675813d / 100.0d);
        float[] whitePoint = ColorMath.whitePoint;
        float whiteX = whitePoint[0], whiteY = whitePoint[1], whiteZ = whitePoint[2];

        float[][] matrix = ColorMath.matrix;
        float[] row0 = matrix[0], row1 = matrix[1], row2 = matrix[2];
        // Each of lmsL, lmsM and lmsS is the dot product of the white point with one matrix row.
        float lmsL = whiteX * row0[0] + whiteY * row0[1] + whiteZ * row0[2],
                lmsM = whiteX * row1[0] + whiteY * row1[1] + whiteZ * row1[2],
                lmsS = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];

        // The exponential term shrinks as adaptingLuminance grows, pushing d toward 1; the clamp
        // keeps d within 0 to 1 for extreme inputs.
        float d = (1f - (float) Math.exp(((-adaptingLuminance) - 42f) / 92f) * 0.2777778f) * 1f;

        if (d > 1f) {
            d = 1f;
        } else if (d < 0f) {
            d = 0f;
        }

        // Each factor blends 100 over the white's channel with 1 by d: d = 1 gives 100/lmsL, d = 0
        // gives exactly 1, and lmsL = 95 with d = 1 gives about 1.0526.
        float rgbD_l = 100f / lmsL * d + 1f - d,
                rgbD_m = 100f / lmsM * d + 1f - d,
                rgbD_s = 100f / lmsS * d + 1f - d;

        float[] tmp = {rgbD_l, rgbD_m, rgbD_s};

        // k4 weights fl between a cube-root term and the plain adapting luminance; with
        // adaptingLuminance 0, k = 1, k4F = 0 and fl = 0.
        float k = 1f / (5f * adaptingLuminance + 1f);

        float k4 = ((k * k) * k) * k;
        float k4F = 1f - k4;

        final float fl = 0.1f * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0d) + k4 * adaptingLuminance;

        final float backgroundRatio = ColorMath.whiteLuminance() / whitePoint[1];

        final float nonlinearityZ = (float) Math.sqrt(backgroundRatio) + 1.48f;
        final float nbb = 0.725f / (float) Math.pow(backgroundRatio, 0.2d);

        // Each adapted channel is raised to 0.42 and then compressed by x*400/(x+27.13), which
        // stays below 400 for any non-negative x.
        float[] rgbAFactors =
                {
                        (float) Math.pow(((tmp[0] * fl * lmsL) / 100.0d), 0.42d),
                        (float) Math.pow(((tmp[1] * fl * lmsM) / 100.0d), 0.42d),
                        (float) Math.pow(((tmp[2] * fl * lmsS) / 100.0d), 0.42d)
                };

        float rgbA_g = rgbAFactors[1],
                lum = rgbAFactors[0],
                rgbA_b = rgbAFactors[2];

        float[] tmpArr =
                {
                        (lum * 400.0f) / (lum + 27.13f),
                        (rgbA_g * 400.0f) / (rgbA_g + 27.13f),
                        (400.0f * rgbA_b) / (rgbA_b + 27.13f)
                };

        // The three compressed channels are weighted 2, 1 and 0.05 and scaled by nbb.
        final float achromaticResponse = (tmpArr[2] * 0.05f + (tmpArr[0] * 2f + tmpArr[1])) * nbb;
        final float luminanceFactorRoot = (float) Math.pow(fl, 0.25d);

        ViewingConditions viewingConditions = new ViewingConditions();
        viewingConditions.backgroundRatio = backgroundRatio;
        viewingConditions.achromaticResponse = achromaticResponse;
        viewingConditions.nbb = nbb;
        // ncb reuses nbb, and surround and fc are fixed constants here rather than derived from
        // the white point.
        viewingConditions.ncb = nbb;
        viewingConditions.surround = 0.69f;
        viewingConditions.fc = 1f;
        viewingConditions.rgbFactors = tmp;
        viewingConditions.luminanceFactor = fl;
        viewingConditions.luminanceFactorRoot = luminanceFactorRoot;
        viewingConditions.nonlinearityZ = nonlinearityZ;
        defaultConditions = viewingConditions;
    }
}
