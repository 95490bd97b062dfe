/*
 * Drives the menu style view's timed preview under Robolectric's paused main looper and checks
 * both its state fields and the colours it actually draws. After attaching, the test advances the
 * clock to start the reveal into the sheet and let it finish, then samples a pixel that should
 * show the page. It then expands the view and checks that the pop-up animation ends with the panel
 * colour at the same point.
 */
package org.chromium.chrome.browser.bare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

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
public class BareMenuStyleViewTest {
    /** The colour at (x, y) dp of the view as drawn now. */
    static int pixel(View view, float x, float y) {
        // Each call draws the whole view into a fresh bitmap of its current pixel size, so
        // repeated calls see each animation state in turn.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        float density = view.getResources().getDisplayMetrics().density;
        // The dp coordinates are scaled by the display density and rounded; at density 2, (10.3,
        // 62) dp samples pixel (21, 124).
        return bitmap.getPixel(Math.round(x * density), Math.round(y * density));
    }

    @Test
    public void previewPlaysIntoTheSheetThenAnimatesToThePopUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BareMenuStyleView view = new BareMenuStyleView(activity, null);
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        // Height is compared in pixels, 196 dp times density, with one pixel of tolerance for
        // rounding.
        assertEquals(196 * view.mDensity, view.getHeight(), 1);
        assertEquals(0f, view.mRevealProgress, 0f);
        // 280ms after the attach, the transition into the sheet starts, animated.
        ShadowLooper.idleMainLooper(280, TimeUnit.MILLISECONDS);
        assertNotNull(view.mProgressAnimator);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(1f, view.mRevealProgress, 0f);
        // Right of the page's rows, above the sheet: the page shows there.
        float x = view.getWidth() / view.mDensity / 2 + 100;
        int page = activity.getColor(R.color.bare_msv_file_pane);
        assertEquals(page, pixel(view, x, 62));

        // The flag is cleared directly so that setExpanded(true) is called from the collapsed
        // state, and an animator is then expected to be running.
        view.mExpanded = false;
        view.setExpanded(true);
        assertTrue(view.mProgressAnimator.isStarted());
        assertEquals(activity.getString(R.string.bare_msv_pot_a11y_collapsed), view.getContentDescription());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Expanding runs the reveal back to 0 while the pop progress reaches 1, so the sampled
        // point now shows the panel instead of the page.
        assertEquals(0f, view.mRevealProgress, 0f);
        assertEquals(1f, view.mPopProgress, 0f);
        assertEquals(activity.getColor(R.color.bare_msv_panel), pixel(view, x, 62));
    }
}
