/*
 * Drives a tab switcher sheet built in code: a scrim and a sliding panel in a dialog, listing the
 * current tab model's tabs in a RecyclerView. One progress value from 0 to 1 drives the visuals.
 * setProgress derives the scrim alpha, window blur, panel translation and page parallax from it,
 * and animateToProgress animates it. scheduleUpdate posts a single SheetTask to the anchor view,
 * and the updateScheduled flag blocks repeat posts. updateTabs rebuilds the adapter list and diffs
 * it against the old one. applyInsets, updateWidth and updateRecyclerLayout keep the layout in
 * step with system bars, screen width and layout mode.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.toolbar.settings.AddressBarPreference;

/**
 * Tab switcher sheet built in code: a scrim and a panel that slides in over the page and
 * lists the tabs of the current tab model.
 */
public final class TabSwitcherSheet {

    // ==================== Constants ====================

    public static final Object LOCK = new Object();

    // Gesture tracking
    public SheetGestureHandler gestureHandler;
    /**
     * View used to post batched update tasks; while it is null, scheduleUpdate does nothing.
     */
    public SheetRootView anchorView;
    public ObjectSupplier dialogSupplier;

    // Dialog
    public Dialog dialog;
    /**
     * Dimming layer whose alpha follows progress; it is skipped while null.
     */
    public View scrimView;

    /**
     * Sliding panel; its x translation follows progress and sheetWidth.
     */
    public SheetPanelView sheetView;

    public LinearLayout headerView;
    public LinearLayout footerView;
    public TextView titleView;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public LinearLayoutManager layoutManager;
    public ImageButton imageButton;

    public TabListAdapter tabAdapter;
    public DefaultItemAnimator tabListPresenter;
    /**
     * One-shot flag: when true, the next updateTabs rebinds the whole list instead of dispatching
     * a diff, and then clears the flag.
     */
    public boolean animatingTabs;

    // Sheet state
    public boolean pendingHide;
    /**
     * Always clamped to [0, 1]. At 1 the panel sits at translation 0 and the scrim is at full
     * alpha; at 0 the panel is shifted a full width along x.
     */
    public float progress;
    /**
     * Last computed panel width; 0 means setProgress falls back to the view's measured width.
     */
    public int sheetWidth;
    /**
     * Direction multiplier for the slide and the parallax: with 1, progress 0 shifts the panel by
     * minus its width, and with -1 by plus its width.
     */
    public int parallaxFactor;
    /**
     * The running slide animation, kept so a new one can cancel it.
     */
    public ValueAnimator slideAnimator;

    // Sheet coordinator and controller
    public SheetCoordinator sheetCoordinator;
    public TabSwitcherController sheetController;

    // System bar heights
    public int statusBarHeight;
    /**
     * Bottom padding for the footer: the larger of the bottom inset and the framework's
     * navigation_bar_height dimension.
     */
    public int navigationBarHeight;
    public ActivityContext activity;

    // Tab model access
    public ObjectSupplier tabModelSelectorSupplier;
    public TabModelSelectorBase tabModelSelector;

    // Blur state
    public boolean blurEnabled;
    /**
     * Last blur radius applied to the window, kept so updateBlur only calls the window when the
     * value changes.
     */
    public int blurRadius;

    // Layout mode
    public boolean wideLayout;
    // Batched update and tab scroll
    public boolean updateScheduled;
    /**
     * Set when the next updateTabs should scroll to the selected tab; updateTabs clears it.
     */
    public boolean needsScroll;

    public ObjectSupplier themeSupplier;


    // ==================== Animation ====================

    public final void animateToProgress(float target, SheetTask callback) {
        // Cancelling first keeps two animators from writing progress at the same time.
        if (slideAnimator != null) slideAnimator.cancel();

        ValueAnimator animator = ValueAnimator.ofFloat(progress, target);

        // Duration proportional to distance
        long baseMs = 380;
        // The duration scales with the distance left: from 0.25 to 1 takes round(380 * 0.75) = 285
        // ms, and an equal target gives 0 ms.
        long duration = Math.round(baseMs * Math.abs(target - progress));
        animator.setDuration(duration);

        // Smooth deceleration curve
        animator.setInterpolator(new PathInterpolator(0.2f, 0.8f, 0.2f, 1.0f));
        animator.addUpdateListener(animation -> setProgress((float) animation.getAnimatedValue()));

        // The listener receives the animator, target and callback so it can handle the animation's
        // end.
        SlideAnimationListener internalCallback =
                new SlideAnimationListener(this, animator, target, callback);
        animator.addListener(internalCallback);
        slideAnimator = animator;
        animator.start();
    }

    // ==================== Insets ====================

    public final void applyInsets(WindowInsetsCompat insets) {
        // Insets for type mask 647; only their top and bottom edges are used.
        Insets barInsets = insets.getInsets(647);
        int top = barInsets.top;
        ActivityContext activity = this.activity;
        int statusBarId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Takes the larger of the inset and the framework status_bar_height dimension, so a zero
        // inset still leaves room for the bar. An id of 0 means the dimension was not found and
        // counts as 0.
        statusBarHeight = Math.max(top,
                statusBarId > 0 ? activity.getResources().getDimensionPixelSize(statusBarId) : 0);
        int bottom = barInsets.bottom;
        int navigationBarId =
                activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        navigationBarHeight = Math.max(bottom,
                navigationBarId > 0 ? activity.getResources().getDimensionPixelSize(navigationBarId) : 0);
        // Update header/footer padding with actual insets
        View headerView = this.headerView;
        View footerView = this.footerView;
        // The header's top padding is the status bar height plus 12dp, and the other sides are
        // fixed dp values.
        if (headerView != null) {
            headerView.setPadding(
                dpToPx(15), statusBarHeight + dpToPx(12),
                dpToPx(15), dpToPx(6));
        }
        if (footerView != null) {
            footerView.setPadding(0, 0, 0, navigationBarHeight);
        }
    }

    public final void updateRecyclerLayout() {
        View recyclerView = this.recyclerView;
        if (recyclerView == null) return;

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        // In the wide layout, unless AddressBarPreference.Y() is set, wrap content at the bottom
        boolean bottomAligned = wideLayout && !AddressBarPreference.Y();
        int newHeight = bottomAligned ? ViewGroup.LayoutParams.WRAP_CONTENT
                                      : ViewGroup.LayoutParams.MATCH_PARENT;
        int newGravity = bottomAligned ? Gravity.BOTTOM : Gravity.NO_GRAVITY;
        // Layout params are only reassigned on a real change, which avoids a needless relayout on
        // every call.
        if (lp.height != newHeight || lp.gravity != newGravity) {
            lp.height = newHeight;
            lp.gravity = newGravity;
            recyclerView.setLayoutParams(lp);
        }
    }

    public final void setProgress(float value) {
        // Out-of-range input is clamped, so 1.2 becomes 1 and -0.3 becomes 0.
        progress = Math.max(0f, Math.min(1f, value));
        View scrimView = this.scrimView;
        View sheetView = this.sheetView;

        // Scrim alpha: 0 to 1
        if (scrimView != null) {
            // With blur on, the scrim peaks at 0.45 alpha instead of 1.
            float scrimAlpha = blurEnabled ? 0.45f : 1f;
            scrimView.setAlpha(progress * scrimAlpha);
        }

        // Blur: animate the window background blur radius
        updateBlur(progress);

        // Sheet position: slide along the x axis
        if (sheetView != null) {
            // With factor 1, width 800 and progress 0.5, the offset is (1 - 0.5) * -1 = -0.5, so
            // the panel sits at translation -400.
            float offset = (1f - progress) * -parallaxFactor;
            float width = sheetWidth > 0 ? sheetWidth : sheetView.getWidth();
            sheetView.setTranslationX(offset * width);
        }

        // Parallax of the content behind the sheet
        View webContentsView = activity.findViewById(2130772873);
        if (webContentsView != null) {
            // The page content shifts by up to 30dp times the factor, reaching the full amount at
            // progress 1.
            webContentsView.setTranslationX(progress * parallaxFactor * dpToPx(30));
        }
    }

    // ==================== Show / Hide ====================

    public final void hide() {
        // Only a pending hide proceeds, and clearing the flag first turns repeated calls into
        // no-ops.
        if (!pendingHide) return;
        pendingHide = false;

        if (sheetController != null) sheetController.setActive(false);

        // Animate the sheet out
        SheetTask task = new SheetTask((byte) 0);
        task.owner = this;
        animateToProgress(0f, task);
    }

    public final int pickForNightMode(int night, int day) {
        // Masks uiMode down to its night bits, so other mode bits do not affect the choice.
        int nightMode = activity.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES ? night : day;
    }

    public final TabModel getTabModel() {
        TabModelSelectorBase selector =
                (TabModelSelectorBase) tabModelSelectorSupplier.get();
        // Returns null when the supplier has no selector yet.
        return selector == null ? null : selector.getCurrentModel();
    }

    public final int dpToPx(float dp) {
        // Converts dp using the display density and rounds; for example, 12dp at density 2.625 is
        // 31.5 and rounds to 32.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                activity.getResources().getDisplayMetrics()));
    }

    public final TextView createChip(int stringRes) {
        TextView chip = new TextView(activity);
        chip.setText(stringRes);
        chip.setGravity(Gravity.CENTER);
        chip.setTextColor(pickForNightMode(0xFFEEEEEE, 0xFF1B1B1F));
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Horizontal padding is 5dp and vertical padding 13dp; the text and background colors
        // depend on night mode.
        int hPad = dpToPx(5), vPad = dpToPx(13);
        chip.setPadding(hPad, vPad, hPad, vPad);

        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dpToPx(12));
        bg.setColor(pickForNightMode(0xFF303136, 0xFFE3E3E8));
        chip.setBackground(bg);

        chip.setClickable(true);
        chip.setFocusable(true);
        return chip;
    }

    // ==================== Updates ====================

    public final void updateTabs() {
        final TabListAdapter ta = tabAdapter;
        final TextView tv = titleView;
        final View ev = emptyView;
        final TabModel qf = getTabModel();
        // All four parts are needed, so updateTabs does nothing until the views exist and a tab
        // model is available.
        if (ta == null || tv == null || ev == null || qf == null) return;

        // Null and closing tabs are skipped, so the list, the title count and the empty view only
        // reflect live tabs.
        final ArrayList<Tab> st = new ArrayList<>();
        for (int _i = 0; _i < qf.getCount(); _i++) {
            Tab _t = qf.getTabAt(_i);
            if (_t != null && !_t.isClosing()) st.add(_t);
        }

        // Determine selected tab id from the tab model
        final Tab sc;
        final int gci = qf.index();
        // An index outside the model's range, such as -1, means no tab is selected, and si becomes
        // -1.
        if (gci >= 0 && gci < qf.getCount()) {
            sc = qf.getTabAt(gci);
        } else {
            sc = null;
        }
        final int si = sc == null ? -1 : sc.getId();

        // Without animations, or when either list is empty, rebind everything; otherwise
        // dispatch the computed diff
        boolean skipAnimations = animatingTabs;
        // The old list and selection are read before they are replaced, because both the diff and
        // the selection update need them.
        ArrayList<Tab> oldTabs = ta.tabs;
        int oldSelected = ta.selectedTabId;
        ta.tabs = st;
        ta.selectedTabId = si;
        // Diffing needs both lists to have items; an empty list on either side, or the skip flag,
        // leads to a full rebind.
        if (skipAnimations || oldTabs.isEmpty() || st.isEmpty()) {
            ta.notifyDataSetChanged();
        } else {
            TabDiffCallback callback = new TabDiffCallback();
            callback.oldTabs = oldTabs;
            callback.newTabs = st;
            // Move detection is off (false), so reordered tabs show up as removals and insertions.
            DiffUtil.calculateDiff(callback, false).dispatchUpdatesTo(new AdapterListUpdateCallback(ta));

            // Selection changed: update it once running item animations have finished
            if (oldSelected != si) {
                SelectionChangeTask selectAction = new SelectionChangeTask();
                selectAction.owner = ta;
                selectAction.previousTabId = oldSelected;
                RecyclerView recyclerView = ta.host.recyclerView;
                RecyclerView.ItemAnimator anim = recyclerView != null ? recyclerView.getItemAnimator() : null;
                // ItemAnimator.isRunning with a listener calls it once the current item animations
                // end, so the selection update waits for them.
                if (anim != null && anim.isRunning()) {
                    AnimationsFinishedListener wrapper = new AnimationsFinishedListener();
                    wrapper.action = selectAction;
                    anim.isRunning(wrapper);
                } else {
                    selectAction.run();
                }
            }
        }

        // Reset the one-shot skip flag
        animatingTabs = false;

        // Scroll to selected tab if needed
        if (needsScroll) {
            needsScroll = false;
            final LinearLayoutManager lm = layoutManager;
            if (lm != null && !st.isEmpty()) {
                int pos = sc != null ? st.indexOf(sc) : -1;
                // The selected tab is missing from the filtered list, or no tab is selected.
                if (pos < 0) {
                    boolean isGrid = lm instanceof GridLayoutManager;
                    // Without a selected position, the list scrolls to the last tab when it stacks
                    // from the end, or when it is a grid and AddressBarPreference.Y() is off.
                    if (lm.getStackFromEnd() || isGrid && !AddressBarPreference.Y()) {
                        lm.scrollToPositionWithOffset(st.size() - 1, 0);
                    }
                } else {
                    final RecyclerView rv = recyclerView;
                    if (rv != null) {
                        ScrollToTabTask noAnim = new ScrollToTabTask();
                        noAnim.owner = this;
                        noAnim.layoutManager = lm;
                        noAnim.position = pos;
                        noAnim.recyclerView = rv;
                        // The scroll is posted, so it runs after the update work already queued on
                        // the view.
                        rv.post(noAnim);
                    }
                }
            }
        }

        final int tc = st.size();
        final boolean inc = qf.isIncognito();
        // A plural resource is chosen by incognito state, and the tab count serves both as the
        // quantity and as the format argument.
        tv.setText(inc
                ? activity.getResources().getQuantityString(2131886130, tc, tc)
                : activity.getResources().getQuantityString(2131886129, tc, tc));

        // The empty view shows only when no live tabs remain.
        ev.setVisibility(tc == 0 ? View.VISIBLE : View.GONE);
    }

    public final void scheduleUpdate() {
        // While updateScheduled is set, further calls return at once, so several changes lead to
        // one posted task.
        if (updateScheduled) return;
        View anchor = anchorView;
        // Without an anchor, nothing is posted and the flag stays false, so a later call can still
        // schedule.
        if (anchor == null) return;
        updateScheduled = true;
        SheetTask task = new SheetTask((byte) 1);
        task.owner = this;
        anchor.post(task);
    }

    public final void removeTab(Tab tab, boolean animate) {
        // Tabs that are already closing or destroyed are ignored entirely.
        if (tab.isClosing() || tab.isDestroyed()) return;
        TabListAdapter adapter = tabAdapter;
        RecyclerView.ItemAnimator itemAnimator = tabListPresenter;
        if (adapter != null && itemAnimator != null) {
            // Removal animation duration for the item animator
            itemAnimator.setRemoveDuration(animate ? 140 : 0);

            // Remove the tab from the adapter's list and notify the removal
            int idx = adapter.tabs.indexOf(tab);
            if (idx >= 0) {
                // A copy replaces adapter.tabs instead of removing in place, so a list held
                // elsewhere keeps its contents.
                ArrayList<Tab> updated = new ArrayList<>(adapter.tabs);
                updated.remove(idx);
                adapter.tabs = updated;
                adapter.notifyItemRangeRemoved(idx, 1);
            }
        }
        TabModel model =
                getTabModel();
        // The closing and destroyed states are checked again before the tab model is asked to
        // close the tab.
        if (model != null && !tab.isClosing() && !tab.isDestroyed()) {
            TabRemover actionHandler = model.H1();
            TabListResult command = TabGroupState.forTab(tab);
            // The close command is built with undo allowed.
            command.allowUndo = true;
            actionHandler.f(command.build(), true, null);
        }
        // A batched update follows, so the title count and the empty view catch up with the
        // removal.
        scheduleUpdate();
    }

    // ==================== Helpers ====================

    public final FrameLayout createBackgroundLayout() {
        FrameLayout container = new FrameLayout(activity);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        int color = pickForNightMode(0xFF383941, 0xFFD9D9E0);
        bg.setColor(color);
        container.setBackground(bg);

        // The outline provider and clipping keep children inside a circular shape that matches the
        // oval background.
        container.setOutlineProvider(new CircleOutlineProvider());
        container.setClipToOutline(true);
        container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        return container;
    }

    public final void updateBlur(float progress) {
        Dialog dialog = this.dialog;
        if (!blurEnabled || dialog == null) return;
        // Window.setBackgroundBlurRadius needs API 31, so on older versions nothing happens.
        if (Build.VERSION.SDK_INT < 31) return; // API 31 for custom blur radius

        Window window = dialog.getWindow();
        if (window == null) return;

        int maxRadius = dpToPx(22);
        // The radius scales with progress: with a 22dp maximum of 44 px at density 2, progress 0.5
        // gives 22.
        int target = Math.round(maxRadius * progress);

        // The window is only updated when the rounded radius changes.
        if (target != blurRadius) {
            blurRadius = target;
            window.setBackgroundBlurRadius(target);
        }
    }

    // ==================== Sheet Layout ====================

    public final void updateWidth(int screenWidth) {
        View sheet = sheetView;
        if (sheet == null) return;
        int maxWidth = dpToPx(400);
        // The width is 85% of the screen, capped at 400dp; for example, 1080 px gives 918, which
        // stays under the cap of 1050 at density 2.625.
        int target = Math.min(Math.round(screenWidth * 0.85f), maxWidth);
        sheetWidth = target;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) sheet.getLayoutParams();
        if (lp.width != target) {
            lp.width = target;
            sheet.setLayoutParams(lp);
        }
        // progress is applied again so the panel's translation uses the new width.
        setProgress(progress);
    }
}
