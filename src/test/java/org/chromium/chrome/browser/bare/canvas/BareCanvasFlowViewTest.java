/*
 * Checks that the canvas flow view paints its grid tile colour while inactive, and paints the fill
 * colour with the active description once its activation animation ends, by sampling one pixel of
 * a real render.
 */
package org.chromium.chrome.browser.bare.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.chromium.chrome.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BareCanvasFlowViewTest {
    /** The colour near the top left corner of the middle column's tile. */
    static int middleTile(BareCanvasFlowView view) {
        // Native graphics mode makes this the pixel the view really paints; the view must already
        // be laid out, or its size is zero and createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        float column = view.getWidth() / 3f;
        float tile = Math.min(column - 28 * view.mDensity, 76 * view.mDensity);
        // A point 5 dp inside the middle tile's left edge and 13 dp down: with width 1080 and
        // density 1, column is 360, tile is min(332, 76) = 76, and x = 360 + 142 + 5 = 507.
        return bitmap.getPixel(Math.round(column + (column - tile) / 2 + 5 * view.mDensity), Math.round(13 * view.mDensity));
    }

    @Test
    public void tilesShowTheGridWhenInactiveAndFillAsTheyAnimateActive() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BareCanvasFlowView view = new BareCanvasFlowView(activity, null);
        activity.setContentView(view);
        // Runs the pending layout so the view has a size before it is drawn.
        ShadowLooper.idleMainLooper();
        view.setActive(false, false);
        assertEquals(activity.getString(R.string.bare_canvas_a11y_inactive), view.getContentDescription());
        assertEquals(BareCanvasFlowView.TILE_COLORS[0], middleTile(view));

        view.setActive(true, true);
        assertTrue(view.mAnimator.isStarted());
        assertEquals(0f, view.mProgress, 0f);
        // 600 ms of looper time must be enough for the animator to reach the end of its progress.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(1f, view.mProgress, 0f);
        assertEquals(activity.getColor(R.color.bare_canvas_fill), middleTile(view));
        assertEquals(activity.getString(R.string.bare_canvas_a11y_active), view.getContentDescription());
    }
}
