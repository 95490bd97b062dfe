/*
 * Exercises the colour-space matrix helpers, equality of brush behaviours, and how a helper widget
 * adds its children to a layout group, each on input built in the test. Matrices are nine floats
 * in column-major order, which white() relies on.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The interface pieces A to L that compute a value, on input given here. */
public class ValuePiecesTest {
    private static final float[] IDENTITY = {1, 0, 0, 0, 1, 0, 0, 0, 1};
    /** The published sRGB to XYZ matrix (D65), column-major. */
    private static final float[] SRGB_TO_XYZ = {
            0.4124f, 0.2126f, 0.0193f, 0.3576f, 0.7152f, 0.1192f, 0.1805f, 0.0722f, 0.9505f};

    /**
     * Builds an RGB space from a white point and a to-XYZ matrix; the other constructor arguments
     * are fixed.
     */
    private static RgbSpace space(ChromaPoint white, float[] toXyz) {
        return new RgbSpace("space", new float[6], white, toXyz, null, null, 0, 1, null, -1);
    }

    /**
     * Maps RGB white (1, 1, 1) through a column-major matrix, which sums its three columns: for m
     * below that is (2,0,0)+(0,4,0)+(1,0,1) = (3,4,1).
     */
    private static float[] white(float[] matrix) {
        float[] rgb = {1, 1, 1};
        ColorTransformUtils.transformVector(matrix, rgb);
        return rgb;
    }

    @Test
    public void colourMatricesMultiplyInvertAndAdaptTheWhitePoint() {
        float[] m = {2, 0, 0, 0, 4, 0, 1, 0, 1};
        // m scales x by 2 and y by 4 and adds z into x, so the product with its inverse must come
        // back as the identity.
        assertArrayEquals(IDENTITY, ColorTransformUtils.multiply3x3(m, ColorTransformUtils.invert3x3(m)), 1e-6f);
        assertArrayEquals(new float[9], ColorTransformUtils.multiply3x3(new float[3], m), 0);
        assertArrayEquals(new float[] {3, 4, 1}, white(m), 0);
        float[] d65 = new ChromaPoint(0.3127f, 0.329f).toXyz();
        // Adapting a white to itself must leave colours unchanged, so the adaptation is the
        // identity.
        assertArrayEquals(IDENTITY, ColorTransformUtils.chromaticAdaptation(
                AdaptationMethod.STANDARD.transform, d65.clone(), d65.clone()), 1e-5f);

        // A D65 space is adapted to the reference white: its white then lands on the reference's XYZ.
        RgbSpace srgb = space(new ChromaPoint(0.3127f, 0.329f), SRGB_TO_XYZ);
        RgbSpace adapted = (RgbSpace) ColorTransformUtils.toSrgb(srgb);
        assertSame(StandardIlluminants.REFERENCE, adapted.whitePoint);
        assertArrayEquals(StandardIlluminants.REFERENCE_XYZ, white(adapted.toXyzMatrix), 2e-3f);
        // A space already on the reference white comes back as the same instance, and so does a
        // space that isn't RGB.
        assertSame(adapted, ColorTransformUtils.toSrgb(adapted));
        ColorSpaceBase other = new ColorSpaceBase("lab", 3L << 32 | 1) {};
        assertSame(other, ColorTransformUtils.toSrgb(other));

        // One space to itself gets the same-space converter; two distinct spaces with equal white
        // and matrix get an RGB converter whose matrix is the identity.
        assertTrue(ColorTransformUtils.transformBetween(srgb, srgb) instanceof SameSpaceConverter);
        RgbConverter same = (RgbConverter) ColorTransformUtils.transformBetween(srgb, space(srgb.whitePoint, SRGB_TO_XYZ));
        assertArrayEquals(IDENTITY, same.transform, 1e-5f);
        // Across white points, white stays white.
        RgbConverter across = (RgbConverter) ColorTransformUtils.transformBetween(srgb, adapted);
        assertArrayEquals(new float[] {1, 1, 1}, white(across.transform), 2e-3f);
        // A non-RGB target gets some other kind of converter.
        assertFalse(ColorTransformUtils.transformBetween(srgb, other) instanceof RgbConverter);
    }

    @Test
    public void brushBehaviorsCompareByNodesAndCommentOnly() {
        // a carries a native handle and b has none, yet they are equal, so equality and hashing
        // use only the nodes and the comment.
        BrushBehavior a = new BrushBehavior();
        a.behaviorNodes = Arrays.asList("n1", "n2");
        a.developerComment = "c";
        a.nativeHandle = new NativeRef();
        BrushBehavior b = new BrushBehavior();
        b.behaviorNodes = Arrays.asList("n1", "n2");
        b.developerComment = "c";
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // The hash is the nodes' hash times 31 plus the comment's hash.
        assertEquals(a.behaviorNodes.hashCode() * 31 + "c".hashCode(), a.hashCode());
        assertEquals("BrushBehavior([n1, n2], developerComment=c)", a.toString());
        b.developerComment = "d";
        assertNotEquals(a, b);
        assertNotEquals(a, "c");
    }

    @Test
    public void helperWidgetAddsItsChildrenToTheGroupOnce() {
        CompositeNode helper = new CompositeNode() {};
        ConstraintWidget child = new ConstraintWidget();
        // The same child sits in both slots, and the group must still hold it once.
        helper.children[0] = child;
        helper.children[1] = child;
        helper.childCount = 2;
        WidgetGroup group = new WidgetGroup(0);
        ArrayList<WidgetGroup> groups = new ArrayList<>();
        helper.addAllTo(0, group, groups);
        assertEquals(1, group.size());
    }
}
