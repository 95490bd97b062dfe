/*
 * Drives the tab switcher sheet of a real ChromeTabbedActivity under Robolectric. setUp starts
 * from the activity's new tab page and adds two regular tabs, one titled "Page A" and one
 * untitled, so each test begins with three rows. After each interaction, settle runs queued work
 * and lays out the sheet's anchor view at 1080 by 1920, which gives the RecyclerView its view
 * holders. row and rowTitles read those holders, so they are used only after settle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The tab switcher as the launcher opens it: its rows follow the selector's tabs. */
@RunWith(RobolectricTestRunner.class)
public class TabSwitcherTest {
    private ChromeTabbedActivity activity;
    private TabModelSelectorBase selector;
    private TabSwitcherSheet sheet;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        selector = activity.selector();
        sheet = activity.tabSwitcher.sheet;
        Tab tab = selector.createTab(new LoadUrlParams("https://example.com/a"), 0, null, false);
        tab.setTitle("Page A");
        selector.createTab(new LoadUrlParams("https://example.org/b"), 0, null, false);
    }

    /** Runs the sheet's animations and updates, then lays the sheet out. */
    private void settle() {
        // Idling the main looper for a second lets the sheet's animation and pending adapter
        // updates finish before the layout pass.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = sheet.anchorView;
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private RecyclerView.ViewHolder row(int position) {
        // Gives null for a position the RecyclerView has not laid out, so callers settle first.
        return sheet.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private List<String> rowTitles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < sheet.tabAdapter.getItemCount(); i++) {
            titles.add(((TabViewHolder) row(i)).title.getText().toString());
        }
        return titles;
    }

    @Test
    public void opensListingTheTabsWithTheSelectedOneMarked() {
        activity.showTabSwitcher();
        settle();
        assertTrue(sheet.dialog.isShowing());
        assertEquals(1f, sheet.progress, 0f);
        // An untitled tab is listed by its URL, the last created tab's row is selected, and that
        // row's URL line shows only the host.
        assertEquals(List.of("New tab", "Page A", "https://example.org/b"), rowTitles());
        assertEquals("3 tabs", sheet.titleView.getText().toString());
        assertTrue(row(2).itemView.isSelected());
        assertEquals("example.org", ((TabViewHolder) row(2)).url.getText().toString());
        assertEquals(View.GONE, sheet.emptyView.getVisibility());
    }

    @Test
    public void tapSelectsTheTabAndClosesTheSheet() {
        activity.showTabSwitcher();
        settle();
        // Tapping a row selects that tab and hides the sheet with progress back at 0; reopening
        // marks that same row as selected.
        row(1).itemView.performClick();
        settle();
        assertEquals("Page A", selector.getCurrentTab().getTitle());
        assertFalse(sheet.dialog.isShowing());
        assertEquals(0f, sheet.progress, 0f);
        activity.showTabSwitcher();
        settle();
        assertTrue(sheet.dialog.isShowing());
        assertTrue(row(1).itemView.isSelected());
    }

    @Test
    public void closeButtonClosesTheTab() {
        activity.showTabSwitcher();
        settle();
        ((TabViewHolder) row(1)).close.performClick();
        settle();
        // Closing the second row leaves two tabs, and both the rows and the title count follow.
        assertEquals(2, selector.getCurrentModel().getCount());
        assertEquals(List.of("New tab", "https://example.org/b"), rowTitles());
        assertEquals("2 tabs", sheet.titleView.getText().toString());
    }

    @Test
    public void listFollowsTabsAddedMovedAndClosed() {
        activity.showTabSwitcher();
        settle();
        SelectorTabModel model = (SelectorTabModel) selector.getCurrentModel();
        Tab c = selector.createTab(new LoadUrlParams("https://example.net/c"), 0, null, false);
        c.setTitle("C");
        // All changes happen while the sheet is open and are checked after one settle: c is
        // appended, giving New tab, Page A, b, C; moving it to index 0 gives C, New tab, Page A,
        // b; closing index 1 removes the new tab page.
        model.moveTab(c, 0);
        model.closeTab(model.getTabAt(1));
        settle();
        assertEquals(List.of("C", "Page A", "https://example.org/b"), rowTitles());
    }

    @Test
    public void closingAModelsLastTabLeadsBackAndTheBarFollows() {
        // Switches to incognito and loads one page there, so the sheet lists a single incognito
        // row.
        activity.onBottomBarAction(IdTable.INCOGNITO);
        EditText urlBar = activity.findViewById(R.id.url_bar);
        urlBar.setText("https://private.example/");
        urlBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        activity.showTabSwitcher();
        settle();
        ((TabViewHolder) row(0)).close.performClick();
        settle();
        assertFalse(selector.isIncognito2());
        assertEquals("https://example.org/b", urlBar.getText().toString());
        assertEquals(List.of("New tab", "Page A", "https://example.org/b"), rowTitles());
        // Closing the first row three times removes all three regular tabs, after which one "New
        // tab" row remains and the URL bar is empty.
        for (int i = 0; i < 3; i++) {
            ((TabViewHolder) row(0)).close.performClick();
            settle();
        }
        assertEquals(List.of("New tab"), rowTitles());
        assertEquals("", urlBar.getText().toString());
        // After the footer's first child is clicked, the current tab is a regular one.
        sheet.footerView.getChildAt(0).performClick();
        assertFalse(selector.getCurrentTab().isIncognito());
    }
}
