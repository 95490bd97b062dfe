/*
 * Maps a DynamicScheme to one color ingredient chosen by the byte fixed at construction. The
 * result is a tone as a Double, one of the scheme's palettes, or, in the default branch, a whole
 * DynamicColor. Instances hold no state besides that byte.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MathUtils;

import java.util.function.Function;

/**
 * The type code picks a tone number, a palette of the DynamicScheme, or a color spec. The input
 * must be a DynamicScheme, or the cast throws. Codes outside 0 to 24 take the default branch.
 */
public final class SurfaceColorFunction implements Function {

    public final byte type;

    public SurfaceColorFunction(byte type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object o) {
        // Several codes return the same value: 1, 6, 9, 11 and 15 all give the neutral palette, 13
        // and 20 the neutral variant palette, and 7, 18 and 22 the error palette.
        switch (type) {
            case 0:
                return ((DynamicScheme) o).isDark ? 60.0 : 50.0;
            case 1:
                return ((DynamicScheme) o).neutralPalette;
            case 2:
                // Codes 2, 8, 10, 14 and 23 test !isDark, so their first number is the light tone.
                // For example, code 2 gives 95 in a light scheme and 20 in a dark one.
                return !((DynamicScheme) o).isDark ? 95.0 : 20.0;
            case 3: {
                DynamicScheme colorInput = (DynamicScheme) o;
                // The result does not depend on the input, but the cast still throws for anything
                // that is not a DynamicScheme.
                return SchemeColors.inverseTone();
            }
            case 4:
                return ((DynamicScheme) o).tertiaryPalette;
            case 5:
                return ((DynamicScheme) o).secondaryPalette;
            case 6:
                return ((DynamicScheme) o).neutralPalette;
            case 7:
                return ((DynamicScheme) o).errorPalette;
            case 8:
                return !((DynamicScheme) o).isDark ? 40.0 : 80.0;
            case 9:
                return ((DynamicScheme) o).neutralPalette;
            case 10:
                return !((DynamicScheme) o).isDark ? 90.0 : 10.0;
            case 11:
                return ((DynamicScheme) o).neutralPalette;
            case 12: {
                // Tone interpolated over the contrast level.
                DynamicScheme colorInput = (DynamicScheme) o;
                boolean isDark = colorInput.isDark;
                double contrast = colorInput.contrastLevel;
                double tone;
                // Worked values for a dark scheme: contrast 0.25 gives lerp(12, 16, 0.5) = 14,
                // contrast 0.75 gives lerp(16, 20, 0.5) = 18, and 1 or more gives 20. A light
                // scheme gives 93 and 91 at those points and 90 at 1 or more. Any contrast below 0
                // keeps the base tone, 12 dark or 94 light, because both ends of that lerp match.
                // A NaN contrast fails every comparison and ends at 20 or 90.
                if (isDark) {
                    tone = 12.0;
                    if (!(contrast <= -1.0)) {
                        if (contrast < 0.0) {
                            tone = MathUtils.lerp(12.0, 12.0, (contrast - -1.0) / 1.0);
                        } else if (contrast < 0.5) {
                            tone = MathUtils.lerp(12.0, 16.0, (contrast - 0.0) / 0.5);
                        } else {
                            tone = 20.0;
                            if (contrast < 1.0) {
                                tone = MathUtils.lerp(16.0, 20.0, (contrast - 0.5) / 0.5);
                            }
                        }
                    }
                } else {
                    tone = 94.0;
                    if (!(contrast <= -1.0)) {
                        if (contrast < 0.0) {
                            tone = MathUtils.lerp(94.0, 94.0, (contrast - -1.0) / 1.0);
                        } else if (contrast < 0.5) {
                            tone = MathUtils.lerp(94.0, 92.0, (contrast - 0.0) / 0.5);
                        } else {
                            tone = 90.0;
                            if (contrast < 1.0) {
                                tone = MathUtils.lerp(92.0, 90.0, (contrast - 0.5) / 0.5);
                            }
                        }
                    }
                }
                return tone;
            }
            case 13:
                return ((DynamicScheme) o).neutralVariantPalette;
            case 14:
                return !((DynamicScheme) o).isDark ? 30.0 : 80.0;
            case 15:
                return ((DynamicScheme) o).neutralPalette;
            case 16:
                return ((DynamicScheme) o).isDark ? 90.0 : 10.0;
            case 17:
                return ((DynamicScheme) o).isDark ? 90.0 : 20.0;
            case 18:
                return ((DynamicScheme) o).errorPalette;
            case 19: {
                DynamicScheme colorInput = (DynamicScheme) o;
                // Monochrome schemes use 10 instead of 30 in light mode; the dark tone is 90
                // either way.
                boolean monochrome = SchemeColors.isMonochrome(colorInput);
                boolean isDark = colorInput.isDark;
                if (monochrome) {
                    return isDark ? 90.0 : 10.0;
                }
                return isDark ? 90.0 : 30.0;
            }
            case 20:
                return ((DynamicScheme) o).neutralVariantPalette;
            case 21:
                return ((DynamicScheme) o).isDark ? 30.0 : 80.0;
            case 22:
                return ((DynamicScheme) o).errorPalette;
            case 23:
                return !((DynamicScheme) o).isDark ? 90.0 : 30.0;
            case 24:
                return ((DynamicScheme) o).primaryPalette;
            default:
                // Dark schemes get a color named surface_bright built from two ColorSupplier2
                // instances. Light schemes get one named surface_dim built from two ColorSupplier
                // instances. Both pass true as the fourth argument and leave the last four
                // constructor arguments null.
                if (((DynamicScheme) o).isDark) {
                    return new DynamicColor("surface_bright", new ColorSupplier2((byte) 0),
                            new ColorSupplier2((byte) 1), true, null, null, null, null);
                }
                return new DynamicColor("surface_dim", new ColorSupplier((byte) 4),
                        new ColorSupplier((byte) 5), true, null, null, null, null);
        }
    }
}
