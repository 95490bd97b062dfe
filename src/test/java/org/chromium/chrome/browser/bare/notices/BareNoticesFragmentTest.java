/*
 * Checks that the notices page lists messages passed through NoticeRegistry newest first, picks up
 * messages shown while it is open, and that a menu click empties both the registry and the list,
 * swapping in the empty view.
 */
package org.chromium.chrome.browser.bare.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.chromium.chrome.browser.settings.SettingsPages;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.NoticeRegistry;
import unnamed.Snackbar;
import unnamed.SnackbarController;
import unnamed.SnackbarManager;

@RunWith(RobolectricTestRunner.class)
public class BareNoticesFragmentTest {
    /**
     * A controller whose callbacks do nothing, since the test only needs the message text.
     */
    private static final SnackbarController NO_ACTION = new SnackbarController() {
        @Override
        public void onAction(Object actionData) {}

        @Override
        public void onDismiss(Object actionData) {}
    };

    private static List<String> rows(BareNoticesFragment page) {
        RecyclerView list = page.getListView();
        // Measuring and laying out at a fixed 1080 by 1800 makes the RecyclerView bind its rows
        // without a real window; only rows that fit in that height become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i)).getText().toString());
        return texts;
    }

    @Test
    public void snackbarMessagesAreListedNewestFirstAndClearAllEmptiesTheList() {
        // The registry is static and outlives a test, so it is emptied before counts and order are
        // checked.
        NoticeRegistry.notices.clear();
        SnackbarManager snackbars = new SnackbarManager(null);
        NoticeRegistry.show(snackbars, Snackbar.make("Bookmark added", NO_ACTION, 0, 0));
        NoticeRegistry.show(snackbars, Snackbar.make("Tab closed", NO_ACTION, 0, 0));
        BareNoticesFragment page = SettingsPages.open(BareNoticesFragment.class, null);
        assertEquals("Notices", page.requireActivity().getTitle());
        assertEquals(Arrays.asList("Tab closed", "Bookmark added"), rows(page));
        assertEquals(View.GONE, page.emptyView.getVisibility());

        // Shown after the page opened, so the list must update on its own.
        NoticeRegistry.show(snackbars, Snackbar.make("Download complete", NO_ACTION, 0, 0));
        assertEquals(Arrays.asList("Download complete", "Tab closed", "Bookmark added"), rows(page));

        // The item with id 8 must be handled, must clear the registry, and must leave the list
        // empty with the empty view visible.
        assertTrue(Shadows.shadowOf(page.requireActivity()).clickMenuItem(8));
        assertEquals(0, NoticeRegistry.notices.size());
        assertEquals(Arrays.asList(), rows(page));
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());
    }
}
