/*
 * Builds the tab switcher's views and dialog on the first show, then opens the sheet by flagging
 * it and animating its progress from 0 to 1. The constructor wires the sheet to the activity,
 * selector and content manager, gives each tab model a confirmation dialog helper, and hands
 * itself and a TabModelObserverAdapter to the selector. Tab changes reach the list through
 * refresh, which schedules an update; selection changes move the one TabStateForwarder onto the
 * newly selected tab.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.content_public.browser.LoadUrlParams;

/**
 * The tab switcher of the launcher: builds the TabSwitcherSheet and its TabListAdapter in a dialog
 * over the page, opens it, and keeps its list following the selector's tabs (TabModelObserverAdapter
 * for added, moved and closed tabs; TabStateForwarder on the selected tab).
 */
public final class TabSwitcherController implements TabModelEventObserver {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    public final TabSwitcherSheet sheet = new TabSwitcherSheet();
    public final TabModelSelectorBase tabSelector;
    /** The tab list: the sheet's adapter once the sheet is built. */
    public Object listModel;
    /** Card models by tab id; the sheet's rows are bound from the tabs, so it keeps none. */
    public final HashMap tabModels = new HashMap();
    public boolean active;
    public boolean interactable = true;
    private final TabStateForwarder mForwarder = new TabStateForwarder();
    /**
     * The tab the forwarder was last handed to; null until a non-null tab is selected.
     */
    private Tab mObservedTab;

    public TabSwitcherController(ActivityContext activity, jha selectorSupplier, TabContentManager contentManager) {
        // The supplier's value is read once here, so tabSelector does not follow later changes to
        // the supplier, though the sheet keeps the supplier itself.
        tabSelector = (TabModelSelectorBase) selectorSupplier.get();
        sheet.activity = activity;
        sheet.tabModelSelectorSupplier = selectorSupplier;
        sheet.tabModelSelector = tabSelector;
        sheet.themeSupplier = () -> contentManager;
        sheet.dialogSupplier = () -> sheet.dialog;
        sheet.sheetController = this;
        sheet.parallaxFactor = 1;
        // Closing a group's last tabs from the sheet asks first (TabRemover), in this activity's dialogs.
        for (Object model : tabSelector.tabModels) ((SelectorTabModel) model).dialogManager = new ConfirmationDialogHelper(activity);
        mForwarder.controller = this;
        new TabModelObserverAdapter(this, tabSelector);
        tabSelector.addPendingEvent(this);
        // Primes the forwarder with the current tab. If there is none, tab and mObservedTab are
        // both null, so didSelectTab returns early and onTabSelected is not called.
        didSelectTab(tabSelector.getCurrentTab(), 0, -1);
    }

    /** Opens the sheet over the page, building it the first time. */
    public void show() {
        // The first show builds the views; later calls reuse the same dialog.
        if (sheet.dialog == null) build();
        // A second call while pendingHide is set returns here, so the dialog is not shown or
        // animated twice.
        if (sheet.pendingHide) return;
        sheet.pendingHide = true;
        setActive(true);
        sheet.needsScroll = true;
        sheet.animatingTabs = true;
        sheet.updateTabs();
        sheet.dialog.show();
        sheet.animateToProgress(1f, null);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setInteractable(boolean interactable) {
        this.interactable = interactable;
    }

    /** Brings the list up to date with the tabs, once the current batch of changes is over. */
    public void refresh() {
        sheet.scheduleUpdate();
    }

    public void refreshTab(int tabId) {
        // The id does not narrow the work: the whole list is rescheduled.
        refresh();
    }

    /** The forwarder follows the selected tab. */
    @Override
    public void didSelectTab(Tab tab, int type, int lastId) {
        // Without this check, reselecting the same tab would pass the forwarder to M and T again.
        if (tab == mObservedTab) return;
        if (mObservedTab != null) mObservedTab.M(mForwarder);
        mObservedTab = tab;
        if (tab != null) tab.T(mForwarder);
        // Also runs when the selection moves to null, so the forwarder hears that no tab is
        // selected.
        mForwarder.onTabSelected(tab);
    }

    private void build() {
        ActivityContext activity = sheet.activity;
        // At 600dp or wider, for example on a tablet, the list uses a two-column grid instead of a
        // single column.
        sheet.wideLayout = activity.getResources().getConfiguration().screenWidthDp >= 600;
        // The SDK check comes first so that isCrossWindowBlurEnabled, an API 31 method, is never
        // called on older releases.
        sheet.blurEnabled = Build.VERSION.SDK_INT >= 31 && activity.getWindowManager().isCrossWindowBlurEnabled();

        SheetRootView root = new SheetRootView(activity);
        sheet.anchorView = root;
        View scrim = new View(activity);
        scrim.setBackgroundColor(0x99000000);
        // Taps on the translucent scrim outside the panel hide the sheet.
        scrim.setOnClickListener(v -> sheet.hide());
        root.addView(scrim, new FrameLayout.LayoutParams(MATCH, MATCH));
        sheet.scrimView = scrim;

        SheetPanelView panel = new SheetPanelView(activity);
        panel.setBackgroundColor(sheet.pickForNightMode(0xFF1F1F23, 0xFFF7F7FA));
        // A clickable panel consumes its own taps, so they don't fall through to the scrim
        // underneath and hide the sheet.
        panel.setClickable(true);
        root.addView(panel, new FrameLayout.LayoutParams(MATCH, MATCH));
        sheet.sheetView = panel;

        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(activity);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setTextColor(sheet.pickForNightMode(0xFFEEEEEE, 0xFF1B1B1F));
        // Width 0 with weight 1 lets the title take all the space the 44dp close button leaves.
        header.addView(title, new LinearLayout.LayoutParams(0, WRAP, 1f));
        ImageButton close = new ImageButton(activity);
        close.setImageResource(R.drawable.tab_switcher_close);
        close.setBackgroundColor(0);
        close.setContentDescription(activity.getString(R.string.tab_switcher_hide));
        close.setOnClickListener(v -> sheet.hide());
        header.addView(close, new LinearLayout.LayoutParams(sheet.dpToPx(44), sheet.dpToPx(44)));
        panel.addView(header, new LinearLayout.LayoutParams(MATCH, WRAP));
        sheet.headerView = header;
        sheet.titleView = title;
        sheet.imageButton = close;

        FrameLayout list = new FrameLayout(activity);
        RecyclerView recyclerView = new RecyclerView(activity);
        sheet.layoutManager = sheet.wideLayout ? new GridLayoutManager(activity, 2) : new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(sheet.layoutManager);
        sheet.tabListPresenter = new DefaultItemAnimator();
        recyclerView.setItemAnimator(sheet.tabListPresenter);
        sheet.tabAdapter = new TabListAdapter(sheet);
        recyclerView.setAdapter(sheet.tabAdapter);
        // Grouped tabs show their group's colour in a bar beside their rows, which follow the adapter's tabs.
        TabStripGroupDecoration groups = new TabStripGroupDecoration();
        groups.mTabItems = new TabStripListModel();
        groups.mTabModelSupplier = tabSelector;
        groups.mDrawnGroupTokens = new HashSet<>();
        groups.mSelectedGroupTokens = new HashSet<>();
        groups.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        groups.mRect = new RectF();
        groups.mCornerRadius = sheet.dpToPx(2);
        groups.mGap = sheet.dpToPx(4);
        groups.mVisibleViews = new ArrayList<>();
        groups.mViewComparator = new ViewComparator();
        groups.mGroupBounds = new GroupBounds();
        // RecyclerView draws decorations in the order they were added, so this one copies the
        // adapter's current tabs into the group decoration's list just before that decoration
        // draws; adding it after, or dropping it, would let group bars be drawn from stale tabs.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                groups.mTabItems.setTabs(sheet.tabAdapter.tabs);
            }
        });
        recyclerView.addItemDecoration(groups);
        listModel = sheet.tabAdapter;
        int pad = sheet.dpToPx(8);
        recyclerView.setPadding(pad, 0, pad, 0);
        list.addView(recyclerView, new FrameLayout.LayoutParams(MATCH, MATCH));
        sheet.recyclerView = recyclerView;
        TextView empty = new TextView(activity);
        empty.setText(R.string.tab_switcher_empty);
        empty.setGravity(Gravity.CENTER);
        empty.setTextColor(sheet.pickForNightMode(0xFFA0A0A8, 0xFF5F6368));
        // Added after the RecyclerView, so the empty text lies above it in the FrameLayout.
        list.addView(empty, new FrameLayout.LayoutParams(MATCH, MATCH));
        sheet.emptyView = empty;
        // Height 0 with weight 1 gives the list whatever height the header and footer leave.
        panel.addView(list, new LinearLayout.LayoutParams(MATCH, 0, 1f));
        sheet.updateRecyclerLayout();

        LinearLayout footer = new LinearLayout(activity);
        TextView newTab = sheet.createChip(R.string.new_tab_title);
        newTab.setOnClickListener(v -> {
            // The new tab's incognito flag comes from the selector's isIncognito2; the sheet hides
            // right after.
            tabSelector.createTab(new LoadUrlParams(ChromeTabbedActivity.NTP_URL), 0, null, tabSelector.isIncognito2());
            sheet.hide();
        });
        LinearLayout.LayoutParams chipParams = new LinearLayout.LayoutParams(0, WRAP, 1f);
        chipParams.setMargins(pad, pad, pad, pad);
        footer.addView(newTab, chipParams);
        panel.addView(footer, new LinearLayout.LayoutParams(MATCH, WRAP));
        sheet.footerView = footer;

        // Lays out with no insets until the first real ones are delivered to the listener.
        sheet.applyInsets(WindowInsetsCompat.CONSUMED);
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            sheet.applyInsets(insets);
            return insets;
        });
        sheet.updateWidth(activity.getResources().getDisplayMetrics().widthPixels);
        root.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            // Only a width change resizes the sheet: a rotation from 1080 to 2340 pixels wide
            // calls updateWidth(2340), while a height-only change such as the keyboard opening
            // does not.
            if (r - l != or - ol) sheet.updateWidth(r - l);
        });
        // Starts fully hidden at progress 0; show animates it to 1.
        sheet.setProgress(0f);

        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(root);
        dialog.getWindow().setLayout(MATCH, MATCH);
        // Back and other cancels go through sheet.hide, the same path as the scrim and the close
        // button.
        dialog.setOnCancelListener(d -> sheet.hide());
        sheet.dialog = dialog;
    }
}
