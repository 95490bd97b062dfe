/*
 * Sizes a bottom sheet whose body is a RecyclerView with an optional header and footer, and
 * reports those sizes to the sheet controller as pixel heights and ratios. A height query first
 * checks whether the cached layout width still matches the current width. If it does not, the
 * container and list are measured again before the header, footer and laid-out rows are added up.
 * The collapsed height stops at the first truncated row or halfway into the fourth header row,
 * while the maximum height adds every laid-out row. The two ratio methods divide these heights by
 * the container height, capped at 1. Cached heights and width use -1 for "unmeasured" and are
 * cleared whenever the list or adapter changes; setRecyclerView must run before any height query
 * or setAdapter.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.ui.accessibility.AccessibilityState;
import org.chromium.ui.base.LocalizationUtils;

public abstract class BottomSheetListViewBase implements SheetContent {
    public final BottomSheetController sheetController;
    public final View containerView;
    public final boolean enabled;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public Callback callback;
    /**
     * Built with the controller and this instance; while its scrollState is non-zero, height
     * queries may return cached values, and setRecyclerView resets it to 0.
     */
    public final SheetScrollListener scrollListener;
    public final SheetStateObserver observer;
    /**
     * Last collapsed height, or -1 when unknown; reused only while the scroll state is non-zero.
     */
    public int cachedContentHeight;
    public int cachedMaxHeight;
    /**
     * Width the container was last measured at, or -1 after a reset or failed measure, which
     * forces the next height query to measure again.
     */
    public int cachedLayoutWidth;
    /**
     * Scratch array reused by isTouchOnContent for both screen-position lookups, so each lookup
     * overwrites the previous one.
     */
    public final int[] location;
    /**
     * Registered on whichever adapter this class holds; setAdapter, setRecyclerView and destroy
     * unregister it from the previous adapter.
     */
    public final ListDataObserver dataObserver;

    /**
     * Both observers get their back-reference to this instance first, and the caches start at -1
     * so the first height query measures.
     */
    public BottomSheetListViewBase(BottomSheetController sheetController, View containerView) {
        this.location = new int[2];
        SheetStateObserver sheetObserver = new SheetStateObserver();
        sheetObserver.listView = this;
        this.observer = sheetObserver;
        this.cachedContentHeight = -1;
        this.cachedMaxHeight = -1;
        this.cachedLayoutWidth = -1;
        ListDataObserver listDataObserver = new ListDataObserver();
        listDataObserver.listView = this;
        this.dataObserver = listDataObserver;
        this.sheetController = sheetController;
        this.containerView = containerView;
        // Sets the direction explicitly from LocalizationUtils.isLayoutRtl(), so RTL locales
        // mirror the sheet.
        containerView.setLayoutDirection(LocalizationUtils.isLayoutRtl() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        containerView.setOnGenericMotionListener(new GenericMotionConsumer());
        this.scrollListener = new SheetScrollListener(sheetController, this);
        this.enabled = true;
    }

    /**
     * Returns 0 for a null view, and only MarginLayoutParams contribute margins. With halfHeight
     * the height is halved by integer division and the bottom margin dropped: measured 101, top 8
     * and bottom 4 give 113 in full, or 50 + 8 = 58 halved.
     */
    public static int getHeightWithMargins(View view, boolean halfHeight) {
        int height;
        if (view == null) {
            return 0;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int marginTop = 0;
        int marginBottom = 0;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            marginTop = marginParams.topMargin;
            marginBottom = marginParams.bottomMargin;
        }
        int measuredHeight = view.getMeasuredHeight();
        if (halfHeight) {
            height = measuredHeight / 2;
        } else {
            height = measuredHeight;
        }
        if (halfHeight) {
            marginBottom = 0;
        }
        int actualContentHeight = height + marginTop + marginBottom;
        return actualContentHeight;
    }

    /**
     * Empty by default, so collapsed measuring never truncates unless a subclass returns row types
     * here.
     */
    public Set getTruncatedViewTypes() {
        return Collections.EMPTY_SET;
    }

    /**
     * Uses q() from the controller when it is positive and otherwise falls back to c(); both ratio
     * methods divide by this value.
     */
    public final int getContainerHeightPx() {
        BottomSheetController bottomSheetController = this.sheetController;
        int viewportHeight = bottomSheetController.q();
        if (viewportHeight <= 0) {
            return bottomSheetController.c();
        }
        return viewportHeight;
    }

    /**
     * Fixed height substituted for a truncated row in the collapsed measure.
     */
    public int getTruncatedItemHeightPx() {
        return this.containerView
                .getResources()
                .getDimensionPixelSize(2131233873);
    }

    public int getCollapsedSheetHeightPx() {
        // The list is dereferenced before anything else, so setRecyclerView must have run; with no
        // adapter on it the collapsed height is 0.
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
        if (currentAdapter == null) {
            return 0;
        }
        // While the listener's state is non-zero, an existing measurement is returned as is,
        // without measuring again.
        if (this.scrollListener.scrollState != 0 && this.cachedContentHeight != -1) {
            return this.cachedContentHeight;
        }
        // Reuse the last measurement only when it was taken at the current width.
        boolean measuredAtWidth = false;
        if (isLayoutReady()) {
            // A non-positive width from i() falls back to the display width, the same rule
            // measureAndCheckLayout stores, so the comparison uses matching numbers.
            int screenWidth = this.sheetController.i();
            if (screenWidth <= 0) {
                screenWidth = this.containerView.getContext().getResources().getDisplayMetrics().widthPixels;
            }
            measuredAtWidth = this.cachedLayoutWidth == screenWidth;
        }
        if (!measuredAtWidth) {
            // If the views still have no height after measuring, the whole container height is
            // reported instead.
            if (!measureAndCheckLayout()) {
                return getContainerHeightPx();
            }
        }
        View headerView = getHeaderView();
        int contentHeight = getHeightWithMargins(headerView, false);
        View footerView = getFooterView();
        contentHeight += getHeightWithMargins(footerView, false);
        contentHeight += measureChildrenHeight(true);
        this.cachedContentHeight = contentHeight;
        return contentHeight;
    }

    public View getHeaderView() {
        return this.containerView.findViewById(R.id.header_container);
    }

    public View getFooterView() {
        return this.containerView.findViewById(R.id.footer_container);
    }

    @Override
    public final View getContentView() {
        return this.containerView;
    }

    @Override
    public final View getInnerScrollView() {
        return null;
    }

    @Override
    public final int getScrollOffset() {
        return 0;
    }

    /**
     * Row types counted as headers by measureChildrenHeight; by default an unmodifiable set
     * holding only type 0, built fresh on each call.
     */
    public Set getHeaderViewTypes() {
        Object[] elements = {0};
        HashSet set = new HashSet<>(1);
        Object element = elements[0];
        Objects.requireNonNull(element);
        Set headerTypes;
        if (set.add(element)) {
            headerTypes = Collections.unmodifiableSet(set);
        } else {
            Checks.fail("duplicate element: " + element);
            headerTypes = null;
        }
        return headerTypes;
    }

    @Override
    public final boolean isAccessibilityEnabled() {
        return AccessibilityState.j();
    }

    @Override
    public final boolean isFullscreen() {
        return false;
    }

    @Override
    public final boolean isHalfExpandAllowed() {
        return false;
    }

    /**
     * Ready means the container has height and a list exists; an absent or empty adapter counts as
     * ready even when the list measured 0, since there are no rows to size.
     */
    public final boolean isLayoutReady() {
        if (this.containerView.getMeasuredHeight() > 0) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
                if (currentAdapter == null || currentAdapter.getItemCount() == 0 || this.recyclerView.getMeasuredHeight() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    // True when the touch lies inside the container but above the list.
    @Override
    public final boolean isTouchOnContent(MotionEvent event) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null || !recyclerView.isShown() || !this.containerView.isShown() || this.containerView.getWidth() <= 0) {
            return false;
        }
        // The container's left and top are copied out before the list lookup overwrites the shared
        // array. Example: container at (0, 1200), width 1080, list top 1350; a touch at y 1300 is
        // true, at y 1400 or y 1100 false.
        this.containerView.getLocationOnScreen(this.location);
        int left = this.location[0];
        int top = this.location[1];
        int right = this.containerView.getWidth() + left;
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        // No bottom bound is checked; anything below the list fails the final comparison anyway.
        if (rawX < left || rawX > right || rawY < top) {
            return false;
        }
        this.recyclerView.getLocationOnScreen(this.location);
        float listTop = this.location[1];
        return rawY < listTop;
    }

    public final boolean measureAndCheckLayout() {
        BottomSheetController bottomSheetController = this.sheetController;
        int screenWidth = bottomSheetController.i();
        if (screenWidth <= 0) {
            screenWidth = this.containerView.getContext().getResources().getDisplayMetrics().widthPixels;
        }
        View view = this.containerView;
        // A height spec of 0 is UNSPECIFIED mode with size 0, so the container takes its natural
        // height within at most the given width.
        view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST), 0);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Padding is counted on both sides: width 1080 with padding 48 gives 1080 - 96 = 984,
            // and padding wider than half the width clamps the list width to 0.
            int horizontalPadding = getSidePaddingPx() << 1;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(
                    Math.max(0, screenWidth - horizontalPadding), View.MeasureSpec.AT_MOST);
            recyclerView.measure(widthSpec, 0);
        }
        boolean ready = isLayoutReady();
        if (!ready) {
            // Storing -1 on failure makes the next height query measure again.
            screenWidth = -1;
        }
        this.cachedLayoutWidth = screenWidth;
        return ready;
    }

    // In collapsed mode measuring stops at a truncated item or halfway into the child after the third header.
    public final int measureChildrenHeight(boolean collapsed) {
        // Sums the heights of laid-out rows. Trace with default header types {0}, no truncated
        // types and rows of types 0,1,0,1,0,1,0: the seventh row is the fourth type-0 row,
        // headerCount reaches 4, and the method returns the first six rows plus half of that row.
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
        int contentHeight = 0;
        if (currentAdapter == null || currentAdapter.getItemCount() == 0) {
            return 0;
        }
        int headerCount = 0;
        // Only children currently attached to the list are visited, in layout order, so rows that
        // are not laid out add nothing.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childView = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(childView);
            int type = this.recyclerView.getAdapter().getItemViewType(position);
            if (this.getHeaderViewTypes().contains(type)) {
                headerCount = headerCount + 1;
            } else if (collapsed) {
                int truncatedPosition = recyclerView.getChildAdapterPosition(childView);
                int truncatedType = this.recyclerView.getAdapter().getItemViewType(truncatedPosition);
                // Returns the rows so far plus the fixed truncated height, instead of the row's
                // own height.
                if (getTruncatedViewTypes().contains(truncatedType)) {
                    int height2 = getTruncatedItemHeightPx();
                    return contentHeight + height2;
                }
            }
            // headerCount can only reach 4 on a header row, so this cut always lands inside the
            // fourth header.
            if (collapsed && headerCount > 3) {
                int height = getHeightWithMargins(childView, true);
                return contentHeight + height;
            }
            int childHeight = getHeightWithMargins(childView, false);
            contentHeight += childHeight;
        }
        return contentHeight;
    }

    /**
     * Empty hooks; subclasses may override them.
     */
    public void onSheetScrolled(int i) {}

    public void onSheetStateChanged() {}

    /**
     * Clears every cache, so the next height query both measures and recomputes.
     */
    public final void resetCachedValues() {
        this.cachedContentHeight = -1;
        this.cachedMaxHeight = -1;
        this.cachedLayoutWidth = -1;
    }

    /**
     * The adapter must not be null, since the observer is registered on it directly.
     */
    public final void setAdapter(RecyclerView.Adapter newAdapter) {
        RecyclerView.Adapter oldAdapter = this.adapter;
        ListDataObserver listDataObserver = this.dataObserver;
        if (oldAdapter != null) {
            try {
                oldAdapter.unregisterAdapterDataObserver(listDataObserver);
            } catch (IllegalStateException e) {
            }
        }
        this.adapter = newAdapter;
        try {
            newAdapter.registerAdapterDataObserver(listDataObserver);
        } catch (IllegalStateException e) {
        }
        // Caches are cleared after rebinding because the row set may differ.
        this.recyclerView.setAdapter(newAdapter);
        resetCachedValues();
    }

    /**
     * On attach, measures first so the cached width and sizes exist before k receives the state
     * observer and e receives this content; the result of e is returned. Detaching calls d and
     * always returns true.
     */
    public final boolean setAttached(boolean attached) {
        BottomSheetController controller = this.sheetController;
        if (attached) {
            measureAndCheckLayout();
            controller.k(this.observer);
            return controller.e(this, true);
        }
        controller.d(this, true);
        return true;
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        RecyclerView previousRecyclerView = this.recyclerView;
        SheetScrollListener listener = this.scrollListener;
        // Passing the same list again skips this cleanup and keeps the held adapter.
        if (previousRecyclerView != null && previousRecyclerView != recyclerView) {
            previousRecyclerView.removeOnScrollListener(listener);
            RecyclerView.Adapter oldAdapter = this.adapter;
            if (oldAdapter != null) {
                try {
                    oldAdapter.unregisterAdapterDataObserver(this.dataObserver);
                } catch (IllegalStateException e) {
                }
                this.adapter = null;
            }
        }
        this.recyclerView = recyclerView;
        listener.scrollState = 0;
        resetCachedValues();
        RecyclerView rv = this.recyclerView;
        // A new SheetLayoutManager built with this instance is installed on every call.
        rv.setLayoutManager(new SheetLayoutManager(this, rv.getContext()));
        this.recyclerView.addOnScrollListener(listener);
        RecyclerView.Adapter currentAdapter = this.recyclerView.getAdapter();
        // An adapter already on the new list is adopted through setAdapter, so the data observer
        // is registered on it.
        if (currentAdapter != null) {
            setAdapter(currentAdapter);
        }
    }

    @Override
    public void destroy() {
        // Hands the state observer to f and drops the adapter after unregistering the data
        // observer.
        this.sheetController.f(this.observer);
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            try {
                currentAdapter.unregisterAdapterDataObserver(this.dataObserver);
            } catch (IllegalStateException e) {
            }
            this.adapter = null;
        }
    }

    /**
     * Same flow as the collapsed height, but every laid-out row is added in full.
     */
    public int getMaximumSheetHeightPx() {
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
        if (currentAdapter == null) {
            return 0;
        }
        SheetScrollListener listener = this.scrollListener;
        if (listener.scrollState != 0 && this.cachedMaxHeight != -1) {
            return this.cachedMaxHeight;
        }
        boolean measuredAtWidth = false;
        if (isLayoutReady()) {
            int screenWidth = this.sheetController.i();
            if (screenWidth <= 0) {
                screenWidth = this.containerView.getContext().getResources().getDisplayMetrics().widthPixels;
            }
            measuredAtWidth = this.cachedLayoutWidth == screenWidth;
        }
        if (!measuredAtWidth) {
            if (!measureAndCheckLayout()) {
                return getContainerHeightPx();
            }
        }
        View view = getHeaderView();
        int maximumHeightPx = getHeightWithMargins(view, false);
        View view2 = getFooterView();
        maximumHeightPx += getHeightWithMargins(view2, false);
        maximumHeightPx += measureChildrenHeight(false);
        // With the flag on, or when the content fits the container, the first sum is cached and
        // returned.
        if (FeatureFlags.skipSheetRemeasure.isEnabled() || maximumHeightPx <= getContainerHeightPx()) {
            this.cachedMaxHeight = maximumHeightPx;
            return maximumHeightPx;
        } else {
            // The content overflows the sheet: measure and lay out once more.
            measureAndCheckLayout();
            ViewLayoutHelper.requestLayout(this.containerView, "BottomSheetListViewBase.getMaximumSheetHeightPx");
            // The sum is rebuilt after measuring again and is cached even if it still exceeds the
            // container.
            maximumHeightPx = getHeightWithMargins(getHeaderView(), false);
            maximumHeightPx += getHeightWithMargins(getFooterView(), false);
            maximumHeightPx += measureChildrenHeight(false);
            this.cachedMaxHeight = maximumHeightPx;
        }
        return maximumHeightPx;
    }

    /**
     * Side padding read from a dimension resource; measureAndCheckLayout subtracts twice this
     * value from the list width.
     */
    public int getSidePaddingPx() {
        return this.containerView.getResources().getDimensionPixelSize(2131233872);
    }

    @Override
    public float getSheetOffsetRatio() {
        // Returns -3.0f when AccessibilityState.j() is true or the container height is not
        // positive.
        if (AccessibilityState.j()) {
            return -3.0f;
        }
        float totalViewHeight = getContainerHeightPx();
        if (totalViewHeight <= 0.0f) {
            return -3.0f;
        }
        // Example: collapsed 600 px in a 2000 px container gives 0.3; collapsed 2500 px is capped
        // at 1.0.
        return Math.min(getCollapsedSheetHeightPx(), totalViewHeight) / totalViewHeight;
    }

    @Override
    public final float getContentRatio() {
        // A non-positive container height yields 0 instead of a division.
        float totalHeight = getContainerHeightPx();
        if (totalHeight <= 0.0f) {
            return 0.0f;
        }
        int contentHeight = getMaximumSheetHeightPx();
        // Example: maximum 1500 px in a 2000 px container gives 0.75.
        return Math.min(contentHeight, totalHeight) / totalHeight;
    }
}
