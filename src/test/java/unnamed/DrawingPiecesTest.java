/*
 * Checks four drawing helpers under Robolectric with real native graphics. It reads the SVG arc
 * converter through the exact bounds of the path it builds, and the progress ring through the arcs
 * it asks a recording canvas to draw. It also checks how the arrow bubble splits its bounds
 * between arrow strip and background, and the rectangle the round-rect outline provider reports.
 * Objects are built directly with their package fields set by the test: arcBounds fixes one chord,
 * and ring fills in the paints and sizes before each draw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Native graphics mode makes Path.computeBounds, Bitmap and Outline run the platform's real
 * geometry, which the exact bound and rectangle checks below depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingPiecesTest {
    /** Records the arcs drawn on it. */
    static final class ArcCanvas extends Canvas {
        /**
         * Each entry holds start angle, sweep angle and oval width, in that order; the assertions
         * index into these three slots.
         */
        final List<float[]> arcs = new ArrayList<>();

        ArcCanvas() {
            // A 100 by 100 bitmap only gives the Canvas constructor a surface; drawArc is
            // overridden, so nothing is painted into it.
            super(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            // No call to super, so the list is the sole effect, and its order is the order of
            // drawArc calls across every drawable drawn on this canvas.
            arcs.add(new float[] {startAngle, sweepAngle, oval.width()});
        }
    }

    /**
     * Draws an SVG arc from (0,0) to (20,0) with equal radii and no rotation into a fresh path and
     * returns its exact bounds. The chord is 20, so radius 10 is a half circle, and the bounds
     * show which side of the chord it bulges to.
     */
    private static RectF arcBounds(float radius, boolean largeArc, boolean sweep) {
        Path path = new Path();
        path.moveTo(0, 0);
        SvgPathParser.drawArc(path, 0, 0, 20, 0, radius, radius, 0, largeArc, sweep);
        RectF bounds = new RectF();
        // True asks for exact curve bounds rather than control-point bounds, so a radius-10 half
        // circle reports a depth of 10, not the farther Bézier control points.
        path.computeBounds(bounds, true);
        return bounds;
    }

    @Test
    public void svgArcsBecomeCurvesOnTheSideThatTheFlagsChoose() {
        // Large-arc off and sweep on put the half circle above the chord: x from 0 to 20 and y
        // from -10 to 0. The looser 0.05 tolerance on the depth allows for the curve
        // approximation.
        RectF above = arcBounds(10, false, true);
        assertEquals(0, above.left, 0.01);
        assertEquals(20, above.right, 0.01);
        assertEquals(-10, above.top, 0.05);
        assertEquals(0, above.bottom, 0.01);
        // Flipping only the sweep flag moves the same half circle below the chord, to y from 0 to
        // 10.
        RectF below = arcBounds(10, false, false);
        assertEquals(0, below.top, 0.01);
        assertEquals(10, below.bottom, 0.05);
        // A radius too small for the chord is scaled up to fit it: the same half circle.
        assertEquals(10, arcBounds(1, false, false).bottom, 0.05);
        // Coincident ends draw nothing.
        Path path = new Path();
        // Start and end are both (5,5) with a nonzero radius, and isEmpty shows no segment at all
        // was appended to the path.
        SvgPathParser.drawArc(path, 5, 5, 5, 5, 10, 10, 0, false, true);
        assertTrue(path.isEmpty());
    }

    /**
     * Builds a 48 by 40 ring with fresh paints and an empty badge, so each draw depends only on
     * mode and progress. The recorded oval is 40 wide, the shorter side of the bounds, even though
     * maxRadius is 100.
     */
    private static ProgressRingDrawable ring(byte mode, int progress) {
        ProgressRingDrawable ring = new ProgressRingDrawable();
        ring.trackPaint = new Paint();
        ring.progressPaint = new Paint();
        ring.badgePaint = new Paint();
        ring.textPaint = new Paint();
        ring.ovalBounds = new RectF();
        ring.maxRadius = 100;
        ring.badgeText = "";
        ring.progressMode = mode;
        ring.progress = progress;
        ring.setBounds(0, 0, 48, 40);
        return ring;
    }

    @Test
    public void progressRingSweepsByPercentAndSpinsAQuarter() {
        // One canvas collects the arcs from all five draws in order, so a final count of 3 means
        // two of the draws add no arc.
        ArcCanvas canvas = new ArcCanvas();
        // Mode 1 with progress 25 starts at -90 and sweeps 25% of 360 = 90 degrees.
        ring((byte) 1, 25).draw(canvas);
        // Progress 150 gives a sweep of 360, not 540.
        ring((byte) 1, 150).draw(canvas);
        // Progress 0 in mode 1 adds no arc, which is why the spinner's arc is the third entry.
        ring((byte) 1, 0).draw(canvas);
        // Mode 2 sweeps a fixed 90 whatever the progress, starting at -90 + sweepOffset 30 = -60.
        ProgressRingDrawable spinner = ring((byte) 2, 0);
        spinner.sweepOffset = 30;
        spinner.draw(canvas);
        // Mode 0 adds no arc even at progress 50.
        ring((byte) 0, 50).draw(canvas);
        assertEquals(3, canvas.arcs.size());
        assertEquals(-90, canvas.arcs.get(0)[0], 0);
        assertEquals(90, canvas.arcs.get(0)[1], 0);
        assertEquals(40, canvas.arcs.get(0)[2], 0);
        assertEquals(360, canvas.arcs.get(1)[1], 0);
        assertEquals(-60, canvas.arcs.get(2)[0], 0);
        assertEquals(90, canvas.arcs.get(2)[1], 0);
    }

    @Test
    public void progressRingScalesColourAlpha() {
        ProgressRingDrawable ring = ring((byte) 1, 0);
        ring.alpha = 128;
        // The colour's own alpha 0xC8 (200) is scaled by ring alpha 128 out of full to 100 (0x64),
        // while the RGB bits 0x123456 are kept.
        assertEquals(0x64123456, ring.withAlpha(0xC8123456));
    }

    @Test
    public void arrowBubbleLeavesRoomForTheArrowOnItsSide() {
        ArrowBubbleDrawable bubble = new ArrowBubbleDrawable(RuntimeEnvironment.getApplication());
        // The arrow height comes from the bubble after construction; it must be positive, or the
        // offsets compared below would not tell the cases apart.
        int arrowHeight = bubble.arrowHeight;
        assertTrue(arrowHeight > 0);
        bubble.showArrow = true;
        bubble.arrowAtBottom = true;
        // With the arrow shown and arrowAtBottom true, setBounds gives the background the bounds
        // less arrowHeight at the top: (0, arrowHeight, 200, 100).
        bubble.setBounds(0, 0, 200, 100);
        assertEquals(new Rect(0, arrowHeight, 200, 100), bubble.background.getBounds());
        Rect padding = new Rect();
        // Padding reserves the same arrowHeight at the top and none at the bottom, so content
        // lines up with the background rather than the arrow strip.
        bubble.getPadding(padding);
        assertEquals(arrowHeight, padding.top);
        assertEquals(0, padding.bottom);

        bubble.arrowAtBottom = false;
        // applyBounds is called directly because Drawable.setBounds with unchanged bounds does not
        // recompute. With arrowAtBottom false, the strip moves to the bottom edge.
        bubble.applyBounds(new Rect(0, 0, 200, 100));
        assertEquals(new Rect(0, 0, 200, 100 - arrowHeight), bubble.background.getBounds());
        bubble.showArrow = false;
        // With the arrow hidden, the background takes the whole rectangle.
        bubble.applyBounds(new Rect(0, 0, 200, 100));
        assertEquals(new Rect(0, 0, 200, 100), bubble.background.getBounds());
    }

    @Test
    public void roundRectOutlinePushesDroppedEdgesOutAndInsetsToPadding() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Padding of 4, 6, 8 and 10 on a 100 by 50 view; it only affects the outline once
        // mClipToPadding is on.
        view.setPadding(4, 6, 8, 10);
        view.layout(0, 0, 100, 50);
        RoundRectOutlineProvider provider = new RoundRectOutlineProvider(12);
        // The second flag is false, and the outline's top moves out by the radius 12 to -12, so
        // the top corners fall outside the view while the others keep their rounding.
        provider.setEdges(true, false, true, true);
        Outline outline = new Outline();
        provider.getOutline(view, outline);
        Rect rect = new Rect();
        outline.getRect(rect);
        assertEquals(new Rect(0, -12, 100, 50), rect);

        provider.mClipToPadding = true;
        // Now the fourth flag is false and padding clipping is on: left 0+4, top 0+6, right 100-8
        // = 92, bottom 50-10+12 = 52, the bottom pushed out by the radius after the inset.
        provider.setEdges(true, true, true, false);
        provider.getOutline(view, outline);
        outline.getRect(rect);
        assertEquals(new Rect(4, 6, 92, 52), rect);
        assertEquals(12, outline.getRadius(), 0);
    }
}
