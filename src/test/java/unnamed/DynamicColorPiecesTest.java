/*
 * Checks SurfaceColorFunction, whose byte type decides what it returns for a Material
 * DynamicScheme: a tone as a Double, a tonal palette, or a DynamicColor. It also compares the
 * default ViewingConditions with Material's own. Every scheme is built from one fixed blue seed,
 * so only darkness, contrast level and scheme variant change between cases.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.SchemeMonochrome;
import com.google.android.material.color.utilities.SchemeTonalSpot;

import org.junit.Test;

public class DynamicColorPiecesTest {
    private static final Hct BLUE = Hct.fromInt(0xFF1A73E8);

    /**
     * apply returns Object; the types passed to this helper return a tone, so the cast to Double
     * holds for them.
     */
    private static double tone(int type, DynamicScheme scheme) {
        return (Double) new SurfaceColorFunction((byte) type).apply(scheme);
    }

    @Test
    public void surfaceTonesFollowDarknessAndContrast() {
        DynamicScheme dark = new SchemeTonalSpot(BLUE, true, 0.25);
        DynamicScheme light = new SchemeTonalSpot(BLUE, false, 0.75);
        // Type 12 depends on darkness and contrast: 14 for dark at contrast 0.25, 91 for light at
        // 0.75, and 12 for dark at contrast -1.
        assertEquals(14.0, tone(12, dark), 1e-9);
        assertEquals(91.0, tone(12, light), 1e-9);
        assertEquals(12.0, tone(12, new SchemeTonalSpot(BLUE, true, -1.0)), 1e-9);
        // Type 7 returns the scheme's errorPalette as the very same instance, not a copy or a
        // tone.
        assertSame(dark.errorPalette, new SurfaceColorFunction((byte) 7).apply(dark));
        // Monochrome darkens only the light tone.
        assertEquals(30.0, tone(19, new SchemeTonalSpot(BLUE, false, 0)), 1e-9);
        // At contrast 0, type 19 gives 30 for a tonal-spot light scheme and 10 for a monochrome
        // light scheme from the same seed.
        assertEquals(10.0, tone(19, new SchemeMonochrome(BLUE, false, 0)), 1e-9);
    }

    @Test
    public void theDefaultIsSurfaceBrightWhenDarkAndSurfaceDimWhenLight() {
        DynamicScheme dark = new SchemeTonalSpot(BLUE, true, 0);
        DynamicScheme light = new SchemeTonalSpot(BLUE, false, 0);
        // Type 99 matches no listed case and falls to the default, which returns a DynamicColor
        // chosen by the scheme's darkness.
        DynamicColor bright = (DynamicColor) new SurfaceColorFunction((byte) 99).apply(dark);
        DynamicColor dim = (DynamicColor) new SurfaceColorFunction((byte) 99).apply(light);
        assertEquals("surface_bright", bright.name);
        assertEquals("surface_dim", dim.name);
        // Comparing resolved ARGB with the library's own surfaceBright and surfaceDim shows the
        // colours match in value, not just in name.
        assertEquals(new MaterialDynamicColors().surfaceBright().getArgb(dark), bright.getArgb(dark));
        assertEquals(new MaterialDynamicColors().surfaceDim().getArgb(light), dim.getArgb(light));
    }

    @Test
    public void defaultViewingConditionsMatchMaterialsOwn() {
        ViewingConditions ours = ViewingConditions.defaultConditions;
        com.google.android.material.color.utilities.ViewingConditions material =
                com.google.android.material.color.utilities.ViewingConditions.DEFAULT;
        // Each derived constant is matched field by field, and rgbFactors is matched index by
        // index against Material's RGB D factors.
        assertEquals(material.getAw(), ours.achromaticResponse, 1e-3);
        assertEquals(material.getN(), ours.backgroundRatio, 1e-5);
        assertEquals(material.getNbb(), ours.nbb, 1e-5);
        assertEquals(material.getFlRoot(), ours.luminanceFactorRoot, 1e-5);
        for (int i = 0; i < 3; i++) assertEquals(material.getRgbD()[i], ours.rgbFactors[i], 1e-4);
    }
}
