/*
 * Checks how ToolbarPositionController places the toolbar and the page according to the stored
 * "Chrome.Toolbar.TopAnchored" preference, with native graphics so the corner view really paints.
 * Each test opens a fresh browser screen, and caches are cleared before and after so no test sees
 * another's state. setTopAnchored writes the preference and lays the screen out again, and the
 * bounds assertions are read after that layout on a 1920 pixel tall screen. positionRules calls
 * the static computePosition directly and shows that isTopAnchored answers from its cache.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.chromium.chrome.browser.BrowserScreen;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolbarPositionControllerTest {
    private ChromeTabbedActivity mBrowser;
    private ToolbarPositionController mController;

    @Before
    public void open() {
        BrowserScreen.forgetCaches();
        mBrowser = BrowserScreen.open();
        mController = mBrowser.toolbarPosition;
    }

    @After
    public void forget() {
        BrowserScreen.forgetCaches();
    }

    private CoordinatorLayout.LayoutParams params(View view) {
        return (CoordinatorLayout.LayoutParams) view.getLayoutParams();
    }

    private void setTopAnchored(boolean top) {
        BareSharedPrefs.prefs.edit().putBoolean("Chrome.Toolbar.TopAnchored", top).apply();
        BrowserScreen.layout(mBrowser);
    }

    @Test
    public void addressBarPrefMovesTheToolbarAndThePageFollows() {
        View toolbar = mController.toolbarContainer;
        View page = mController.contentView;
        int height = toolbar.getHeight();
        setTopAnchored(false);
        // The new tab page keeps the toolbar at the top.
        assertEquals(0, toolbar.getTop());

        EditText urlBar = mBrowser.findViewById(R.id.url_bar);
        urlBar.setText("https://example.com/");
        urlBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Away from the new tab page the bottom setting takes effect: with toolbar height h the
        // toolbar's top is 1920 - 2h, for example 1720 when h is 100, and the page runs from 0
        // down to that same line.
        BrowserScreen.layout(mBrowser);
        assertEquals(Gravity.BOTTOM | Gravity.START, params(toolbar).gravity);
        // The toolbar sits on the bottom bar, and the page ends above both.
        assertEquals(1920 - 2 * height, toolbar.getTop());
        assertEquals(0, page.getTop());
        assertEquals(1920 - 2 * height, page.getBottom());
        // Using the bottom position also sets omnibox.bottom_omnibox_ever_used in the profile's
        // prefs.
        assertTrue(ProfileManager.b().prefs.getBoolean("omnibox.bottom_omnibox_ever_used"));

        // At the bottom the controls' offset moves the toolbar.
        mController.offsetState.set(20);
        // The offset shows up as translation, not as a new layout position.
        assertEquals(20f, toolbar.getTranslationY(), 0f);

        setTopAnchored(true);
        assertEquals(0, toolbar.getTop());
        // Back at the top, the page starts at the toolbar's height and ends one toolbar height
        // above the bottom edge.
        assertEquals(height, page.getTop());
        assertEquals(1920 - height, page.getBottom());
    }

    @Test
    public void positionRules() {
        // No change, a move to the top (1) or the bottom (2), or a forced move (3, 4).
        assertEquals(2, ToolbarPositionController.computePosition(false, false, false, false, false, false, false, false, 0));
        assertEquals(0, ToolbarPositionController.computePosition(false, true, false, false, false, false, false, false, 0));
        assertEquals(2, ToolbarPositionController.computePosition(false, true, false, true, false, false, false, false, 0));
        // With mode 1, setting the third, fifth or eighth flag on its own gives 1.
        assertEquals(1, ToolbarPositionController.computePosition(false, false, true, false, false, false, false, false, 1));
        assertEquals(1, ToolbarPositionController.computePosition(false, false, false, false, true, false, false, false, 1));
        assertEquals(1, ToolbarPositionController.computePosition(false, false, false, false, false, false, false, true, 1));
        // Immediate, not shrinking, not fullscreen, away from the new tab page, address bar mode 0.
        assertEquals(4, ToolbarPositionController.computePosition(true, false, false, false, false, false, false, false, 0));
        // Adding the seventh flag to that immediate case turns the forced 4 into a plain 2.
        assertEquals(2, ToolbarPositionController.computePosition(true, false, false, false, false, false, true, false, 0));

        // The anchor pref is read once, until it changes.
        BareSharedPrefs.prefs.edit().putBoolean("Chrome.Toolbar.TopAnchored", false).apply();
        assertEquals(false, ToolbarPositionController.isTopAnchored());
        // Setting the cache field wins over the stored false, so the value comes from the cache
        // rather than the preference.
        ToolbarPositionController.topAnchoredCache = true;
        assertEquals(true, ToolbarPositionController.isTopAnchored());
    }

    @Test
    public void fullscreenPageHasNoControls() {
        View page = mController.contentView;
        // In fullscreen the page fills the whole 1920 pixel height, and leaving fullscreen puts
        // its top back under the toolbar.
        mBrowser.setFullscreen(true);
        BrowserScreen.layout(mBrowser);
        assertEquals(0, page.getTop());
        assertEquals(1920, page.getBottom());
        mBrowser.setFullscreen(false);
        BrowserScreen.layout(mBrowser);
        assertEquals(mController.toolbarContainer.getHeight(), page.getTop());
    }

    @Test
    public void cornerIsDrawnInTheToolbarsColour() {
        // In a 16 pixel corner, the top-left pixel takes the toolbar's resolved theme colour and
        // the opposite corner stays fully transparent.
        ToolbarCornerView corner = new ToolbarCornerView(mController.toolbarContainer, mBrowser, 16);
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        corner.onDraw(new Canvas(bitmap));
        assertEquals(ThemeColors.resolve(mBrowser, mController.toolbarContainer.s), bitmap.getPixel(0, 0));
        assertEquals(0, bitmap.getPixel(15, 15));
    }
}
