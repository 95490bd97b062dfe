/*
 * Checks the auto-translate snackbar controller under Robolectric. A controller made for a page in
 * a window shows a notice naming the target language, with an Undo action and an icon. Its Undo
 * action, once the main looper has run for four seconds, leaves no snackbar and adds two entries
 * to N.handed, both carrying the value 77 given to create. Without a window, create returns null.
 * With a zero value, show followed by dismiss leaves no snackbar and adds nothing.
 */
package org.chromium.chrome.browser.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import J.N;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Snackbar;

@RunWith(RobolectricTestRunner.class)
public class AutoTranslateSnackbarControllerTest {
    /**
     * Builds a page attached to a window backed by a fully set-up tabbed activity, since the test
     * reads the snackbar back from that window's snackbar manager.
     */
    private static WebContents pageInWindow() {
        WebContents page = new WebContents();
        page.window = new WindowAndroid(Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get());
        return page;
    }

    @Test
    public void showsTheTranslatedSnackbarAndReportsUndoAndDismiss() {
        WebContents page = pageInWindow();
        // The list is static and shared across tests, so it is emptied before the controller is
        // made; the final comparison then sees only this test's entries.
        N.handed.clear();
        AutoTranslateSnackbarController controller = AutoTranslateSnackbarController.create(page, 77L);
        controller.show("de-AT");
        Snackbar snackbar = page.window.snackbarManager.current;
        assertEquals("Page translated to German", snackbar.text);
        assertEquals("Undo", snackbar.actionText);
        assertNotNull(snackbar.icon);

        snackbar.controller.onAction(snackbar.actionData);
        // Four seconds of main-looper time are run so that work posted after the action finishes
        // before the snackbar and the entries are checked.
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        assertNull(page.window.snackbarManager.current);
        // Both entries carry the 77 passed to create, and the second also carries the language
        // code given to show.
        assertEquals(Arrays.asList(Arrays.asList("VJ", 258, 77L), Arrays.asList("VJO", 131, 77L, "de-AT")), N.handed);
    }

    @Test
    public void withoutNativeCounterpartOrWindowNothingIsReported() {
        // A page with no window gives no controller at all.
        assertNull(AutoTranslateSnackbarController.create(new WebContents(), 5L));
        WebContents page = pageInWindow();
        N.handed.clear();
        AutoTranslateSnackbarController controller = AutoTranslateSnackbarController.create(page, 0L);
        controller.show("fr");
        controller.dismiss();
        assertNull(page.window.snackbarManager.current);
        assertEquals(0, N.handed.size());
    }
}
