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
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.Token;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.ui.modelutil.PropertyModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tab groups: closing one asks first, then removes or ungroups its tabs; the strip draws their colours. */
@RunWith(RobolectricTestRunner.class)
public class TabGroupsTest {
    private ChromeTabbedActivity activity;
    private TabModelSelectorBase selector;
    private SelectorTabModel model;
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
        model.H1().removeTabs(delegate, true);
        AlertDialog dialog = SettingsPages.latestDialog();
        assertEquals(4, model.getCount());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        SettingsPages.clickButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(c), model.tabs.subList(1, 2));
        assertEquals(2, model.getCount());
        assertEquals(List.of("started 1 false", "finished 1 0"), sink);

        Tab d = selector.createTab(new LoadUrlParams("https://d.example/"), 0, null, false);
        model.H1().removeTabs(closing(false, d), true);
        SettingsPages.clickButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(model.containsTab(d));
    }

    @Test
    public void ungroupingDissolvesTheWholeGroupOnly() {
        model.H1().removeTabs(closing(true, a), true);
        assertEquals("Ungroup tabs?", ((android.widget.TextView) SettingsPages.latestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        SettingsPages.clickButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(model.containsTab(a));
        assertEquals(group, a.getTabGroupId());
        assertEquals(1, model.getGroupTabCount(group));

        BareSharedPrefs.prefs.edit().putBoolean("stop_showing_tab_group_confirmation_on_ungroup", true).apply();
        model.H1().removeTabs(closing(true, b), true);
        assertNull(SettingsPages.latestDialog());
        assertFalse(model.containsTab(b));
        assertNull(b.getTabGroupId());
    }

    @Test
    public void aFeatureMayClaimAClosingTab() {
        List<Runnable> claimed = new ArrayList<>();
        a.c0().setData(TabFeature.class, (TabFeature) (go, keep) -> {
            claimed.add(go);
            claimed.add(keep);
            return true;
        });
        TabCloser.closeTabs(model, List.of(b, a, c), false);
        assertEquals(4, model.getCount());
        claimed.get(1).run();
        assertEquals(2, model.getCount());
        assertTrue(model.containsTab(a));
        assertFalse(model.containsTab(c));

        TabCloser.closeTabs(model, List.of(a), false);
        claimed.get(2).run();
        assertFalse(model.containsTab(a));

        List<String> sink = new ArrayList<>();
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
        final List<float[]> rects = new ArrayList<>();

        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            rects.add(new float[] {rect.left, rect.top, rect.right, rect.bottom, paint.getColor()});
        }
    }

    @Test
    public void stripDrawsEachGroupsColourBesideItsRows() {
        TabStripListModel items = new TabStripListModel();
        Token other = new Token();
        Token[] tokens = {group, group, null, other};
        for (Token token : tokens) {
            PropertyModel row = new PropertyModel();
            row.set(TabStripItemProperties.GROUP_TOKEN, token);
            items.items.add(new ListItemModel(row, 0));
        }
        RecyclerView strip = new RecyclerView(activity);
        strip.setLayoutManager(new LinearLayoutManager(activity));
        strip.setPadding(8, 0, 0, 0);
        strip.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View row = new View(activity);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

            @Override
            public int getItemCount() {
                return tokens.length;
            }
        });
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(strip, new FrameLayout.LayoutParams(200, 400));
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 400);

        TabStripGroupDecoration decoration = new TabStripGroupDecoration();
        decoration.mTabItems = items;
        decoration.mTabModelSupplier = selector;
        decoration.mDrawnGroupTokens = new java.util.HashSet<>();
        decoration.mSelectedGroupTokens = new java.util.HashSet<>();
        decoration.mPaint = new Paint();
        decoration.mRect = new RectF();
        decoration.mGap = 4;
        decoration.mVisibleViews = new ArrayList<>();
        decoration.mViewComparator = new ViewComparator();
        decoration.mGroupBounds = new GroupBounds();
        RectCanvas canvas = new RectCanvas();
        decoration.onDraw(canvas, strip, new RecyclerView.State());

        int groupColor = GroupColorUtils.getGroupColor(activity, 2, false);
        int otherColor = GroupColorUtils.getGroupColor(activity, 0, false);
        assertEquals(2, canvas.rects.size());
        assertEquals(List.of(8f, 0f, 12f, 100f, (float) groupColor), floats(canvas.rects.get(0)));
        assertEquals(List.of(8f, 150f, 12f, 200f, (float) otherColor), floats(canvas.rects.get(1)));
    }

    private static List<Float> floats(float[] values) {
        List<Float> list = new ArrayList<>();
        for (float value : values) list.add(value);
        return list;
    }
}
