/*
 * Exercises closing grouped tabs on a real tabbed activity. setUp creates tabs a, b and c in the
 * current model, which then holds four tabs, and puts a and b in one group with colour 2. The
 * tests cover confirming a group close, ungrouping with and without the confirmation, and a tab
 * feature that holds back a tab's closing. The last test checks that the switcher draws each
 * group's colour bar, including one restored from session state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.chromium.base.Token;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Tab groups: closing one asks first, then removes or ungroups its tabs; the switcher draws their colours. */
@RunWith(RobolectricTestRunner.class)
public class TabGroupsTest {
    private ChromeTabbedActivity activity;
    private TabModelSelectorBase selector;
    private SelectorTabModel model;
    /**
     * The group that a and b share; its colour entry is 2.
     */
    private final Token group = new Token();
    private Tab a;
    private Tab b;
    private Tab c;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        selector = activity.selector();
        model = (SelectorTabModel) selector.getCurrentModel();
        a = selector.createTab(new LoadUrlParams("https://a.example/"), 0, null, false);
        b = selector.createTab(new LoadUrlParams("https://b.example/"), 0, null, false);
        c = selector.createTab(new LoadUrlParams("https://c.example/"), 0, null, false);
        a.setTabGroupId(group);
        b.setTabGroupId(group);
        model.groupColors.put(group, 2);
    }

    /**
     * Builds a removal delegate for the ids of the given tabs, with a confirmation dialog on the
     * activity; ungroup picks ungrouping over closing.
     */
    private TabGroupRemovalDelegate closing(boolean ungroup, Tab... tabs) {
        TabGroupRemovalDelegate delegate = new TabGroupRemovalDelegate();
        delegate.tabModel = model;
        delegate.dialogManager = new ConfirmationDialogHelper(activity);
        delegate.tabIds = new ArrayList<>();
        for (Tab tab : tabs) delegate.tabIds.add(tab.getId());
        delegate.ungroupMode = ungroup;
        return delegate;
    }

    @Test
    public void closingAGroupAsksThenClosesItsTabs() {
        List<String> sink = new ArrayList<>();
        TabGroupRemovalDelegate delegate = closing(false, a, b);
        delegate.callback = new ResultSink() {
            @Override
            public void onStarted(int path, boolean flag) {
                sink.add("started " + path + " " + flag);
            }

            @Override
            public void onFinished(int path, int result) {
                sink.add("finished " + path + " " + result);
            }
        };
        // removeTabs only opens the dialog; all four tabs stay until OK is clicked.
        model.H1().removeTabs(delegate, true);
        AlertDialog dialog = SettingsPages.latestDialog();
        assertEquals(4, model.getCount());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        SettingsPages.clickButton(DialogInterface.BUTTON_POSITIVE);
        // After confirming, a and b are gone, c sits at index 1, and the callback saw path 1 start
        // and then finish with 0.
        assertEquals(List.of(c), model.tabs.subList(1, 2));
        assertEquals(2, model.getCount());
        assertEquals(List.of("started 1 false", "finished 1 0"), sink);
    }

    @Test
    public void ungroupingDissolvesTheWholeGroupOnly() {
        model.H1().removeTabs(closing(true, a), true);
        assertEquals("Ungroup tabs?", ((android.widget.TextView) SettingsPages.latestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        SettingsPages.clickButton(DialogInterface.BUTTON_POSITIVE);
        // After confirming, a leaves the model but keeps its group id, and the group has one tab
        // left in the model, b.
        assertFalse(model.containsTab(a));
        assertEquals(group, a.getTabGroupId());
        assertEquals(1, model.getGroupTabCount(group));

        // With the stop-showing preference set, no dialog appears, and b, the group's last tab,
        // loses its group id.
        BareSharedPrefs.prefs.edit().putBoolean("stop_showing_tab_group_confirmation_on_ungroup", true).apply();
        model.H1().removeTabs(closing(true, b), true);
        assertNull(SettingsPages.latestDialog());
        assertFalse(model.containsTab(b));
        assertNull(b.getTabGroupId());
    }

    @Test
    public void aFeatureMayClaimAClosingTab() {
        List<Runnable> claimed = new ArrayList<>();
        // The feature on a claims its closing by returning true and hands over two runnables on
        // each call.
        a.c0().setData(TabFeature.class, (TabFeature) (go, keep) -> {
            claimed.add(go);
            claimed.add(keep);
            return true;
        });
        // Closing b, a and c waits while a is claimed. Running the second runnable then closes b
        // and c and keeps a.
        TabCloser.closeTabs(model, List.of(b, a, c), false);
        assertEquals(4, model.getCount());
        claimed.get(1).run();
        assertEquals(2, model.getCount());
        assertTrue(model.containsTab(a));
        assertFalse(model.containsTab(c));

        // A second close of a adds two more runnables; running the first of them, index 2, closes
        // a.
        TabCloser.closeTabs(model, List.of(a), false);
        claimed.get(2).run();
        assertFalse(model.containsTab(a));

        List<String> sink = new ArrayList<>();
        // filterResult reports a start and then finished with 2, and never calls the pass-through.
        TabRouter.filterResult(new TabGroupState(List.of(b), 1), model, List.of(b), List.of(b), new ResultSink() {
            @Override
            public void onStarted(int path, boolean flag) {
                sink.add("started");
            }

            @Override
            public void onFinished(int path, int result) {
                sink.add("finished " + result);
            }
        }, result -> sink.add("passed"));
        assertEquals(List.of("started", "finished 2"), sink);
    }

    /** Records the rounded rectangles drawn on it. */
    static final class RectCanvas extends Canvas {
        /**
         * Each entry holds left, top, right, bottom and the paint colour, all as floats.
         */
        final List<float[]> rects = new ArrayList<>();

        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            rects.add(new float[] {rect.left, rect.top, rect.right, rect.bottom, paint.getColor()});
        }
    }

    @Test
    public void aRestoredGroupShowsItsBarInTheSwitcherAndClosingItsLastTabAsks() {
        // Restoring one tab in a Trip group with colour 5 adds it at index 4, after the four tabs
        // already present.
        TabSessionState.restoreTabs("{\"tabs\":[{\"url\":\"https://trip.example/\",\"group\":0}],"
                + "\"groups\":[{\"title\":\"Trip\",\"color\":5}]}", ProfileManager.b());
        Tab trip = model.getTabAt(4);
        activity.showTabSwitcher();
        TabSwitcherSheet sheet = activity.tabSwitcher.sheet;
        settle(sheet);
        RectCanvas canvas = new RectCanvas();
        sheet.recyclerView.onDraw(canvas);
        // One bar per group. The first spans rows 1 and 2 (a and b) in colour 2, the second row 4
        // in colour 5, each 4 dp wide from the list's left padding.
        assertEquals(2, canvas.rects.size());
        float left = sheet.recyclerView.getPaddingLeft();
        float right = left + sheet.dpToPx(4);
        View rowA = sheet.layoutManager.findViewByPosition(1);
        View rowB = sheet.layoutManager.findViewByPosition(2);
        View rowTrip = sheet.layoutManager.findViewByPosition(4);
        assertEquals(List.of(left, (float) rowA.getTop(), right, (float) rowB.getBottom(),
                (float) GroupColorUtils.getGroupColor(activity, 2, false)), floats(canvas.rects.get(0)));
        assertEquals(List.of(left, (float) rowTrip.getTop(), right, (float) rowTrip.getBottom(),
                (float) GroupColorUtils.getGroupColor(activity, 5, false)), floats(canvas.rects.get(1)));

        // Closing the group's last tab asks: cancelling keeps it, confirming closes it.
        for (int which : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            ((TabViewHolder) sheet.recyclerView.findViewHolderForAdapterPosition(4)).close.performClick();
            // The tab is still there until the dialog is answered; cancel keeps it, then OK closes
            // it.
            assertTrue(model.containsTab(trip));
            SettingsPages.clickButton(which);
            settle(sheet);
        }
        assertFalse(model.containsTab(trip));
    }

    /**
     * Runs a second of main looper time, then measures and lays out the sheet at 1080 by 1920, so
     * its rows have positions to draw against.
     */
    private static void settle(TabSwitcherSheet sheet) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        sheet.anchorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sheet.anchorView.layout(0, 0, 1080, 1920);
    }

    /**
     * Boxes the array so it can be compared with a List of Float.
     */
    private static List<Float> floats(float[] values) {
        List<Float> list = new ArrayList<>();
        for (float value : values) list.add(value);
        return list;
    }
}
