/*
 * Paints one rounded, colored bar per tab group behind the RecyclerView's children, in a
 * fixed-width strip at the leading edge. On each draw it gathers the children bound to adapter
 * items and sorts them into on-screen order with mViewComparator. It then walks the sorted views
 * so each group token is drawn once. The first view with a token opens a group, following views
 * with the same GROUP_TOKEN extend it, and the first differing view marks the next group. Vertical
 * bounds depend on header rows, selection, pinning and edge offsets. mRect, mPaint, mGroupBounds
 * and mVisibleViews are reused and overwritten on every call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.ui.base.LocalizationUtils;
import org.chromium.ui.modelutil.PropertyModel;

/** Draws rounded background rectangles behind tab groups in a tab strip RecyclerView. */
public final class TabStripGroupDecoration extends RecyclerView.ItemDecoration {
    public TabStripListModel mTabItems;
    public TabModelSelectorBase mTabModelSupplier;
    public TabStripHelper mTabStripHelper;
    public TabStripHost mTabStripHost;
    /**
     * Tokens already painted in the current pass; cleared at the start of each onDraw.
     */
    public HashSet<Token> mDrawnGroupTokens;
    /**
     * A selected group's bar reaches down to the next group's top instead of ending at its own
     * last view.
     */
    public HashSet<Token> mSelectedGroupTokens;
    public Handler mHandler;
    public Paint mPaint;
    public RectF mRect;
    public int mCornerRadius;
    /**
     * Bar width in pixels, measured from the padded leading edge.
     */
    public float mGap;
    /**
     * Added below header rows, and taken off above the next group for selected groups.
     */
    public int mVerticalInset;
    public ArrayList<View> mVisibleViews;
    public ViewComparator mViewComparator;
    public GroupBounds mGroupBounds;
    public TabModel mTabModel;
    public GroupStateObserver mGroupStateObserver;

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int cornerRadius = mCornerRadius;
        RectF rect = mRect;
        Paint paint = mPaint;
        int verticalInset = mVerticalInset;
        HashSet<Token> drawnGroups = mDrawnGroupTokens;
        float gap = mGap;
        ArrayList<View> visibleViews = mVisibleViews;
        ItemListModel adapter = mTabItems;
        GroupBounds bounds = mGroupBounds;
        TabModel tabModel = mTabModelSupplier.getCurrentModel();

        // Nothing is drawn without a current tab model or with an empty item list.
        if (tabModel == null || adapter.isEmpty()) return;

        ArrayList items = adapter.items;
        boolean isIncognito = tabModel.e();

        float gapLeft;
        float gapRight;

        // In RTL the bar hugs the right padding edge: width 400, right padding 8 and gap 4 give
        // 388..392. In LTR with left padding 8 it spans 8..12.
        if (LocalizationUtils.isLayoutRtl()) {
            gapRight = parent.getWidth() - parent.getPaddingRight();
            gapLeft = gapRight - gap;
        } else {
            gapLeft = parent.getPaddingLeft();
            gapRight = gapLeft + gap;
        }

        drawnGroups.clear();
        ViewComparator viewComparator = mViewComparator;

        // 1. Collect the children that map to adapter items and note whether any of them
        // carries an edge offset.
        visibleViews.clear();
        int childCount = parent.getChildCount();
        boolean hasCollapsedGroup = false;
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // Children that are unbound or past the end of items are ignored in both passes.
            if (position != RecyclerView.NO_POSITION && position < items.size()) {
                visibleViews.add(view);
                ListItemModel item = (ListItemModel) items.get(position);
                PropertyModel itemModel = item.model;
                // A single edge offset anywhere in view turns off the alpha blending used below
                // for the list's last item.
                if (itemModel != null && itemModel.h(TabStripItemProperties.EDGE_OFFSET) != null) {
                    hasCollapsedGroup = true;
                }
            }
        }

        // 2. Sort visible views into on-screen order.
        viewComparator.recyclerView = parent;
        // The comparator holds the RecyclerView only during the sort and is cleared afterwards.
        visibleViews.sort(viewComparator);
        viewComparator.recyclerView = null;

        // 3. Draw one background per group. A background with an edge offset is held back
        // and drawn after all others.
        boolean hasDeferredDraw = false;
        int deferredColor = 0;
        float deferredTop = 0;
        float deferredBottom = 0;

        int sortedCount = visibleViews.size();
        for (int i = 0; i < sortedCount; i++) {
            View view = visibleViews.get(i);
            int position = parent.getChildAdapterPosition(view);
            ListItemModel item = (ListItemModel) items.get(position);
            PropertyModel model = item.model;

            if (model == null) continue;

            // Header rows carry their own token; other rows use the group token.
            Token filterToken = model.h(TabStripItemProperties.HEADER_GROUP_TOKEN);
            boolean isFloatingBorder = filterToken != null;
            Token token =
                    isFloatingBorder ? filterToken : model.h(TabStripItemProperties.GROUP_TOKEN);
            // Set.add returns false for a token already seen in this pass, so each token yields at
            // most one bar per draw.
            if (token == null || !drawnGroups.add(token)) continue;

            // mGroupBounds is shared across groups and calls, so every field is reset before use.
            bounds.token = token;
            bounds.firstView = view;
            bounds.colorAttr = null;
            bounds.isPrimary = false;
            bounds.isSelected = false;
            bounds.pinned = false;
            bounds.edgeOverride = null;
            bounds.hasOverride = false;
            bounds.lastView = view;
            bounds.lastVisibleView = view;
            bounds.nextGroupView = null;
            bounds.colorAttr = model.h(TabStripItemProperties.GROUP_COLOR);
            bounds.isPrimary = isFloatingBorder;
            bounds.isSelected = mSelectedGroupTokens.contains(token);
            bounds.lastVisibleView = view;

            // Header rows ignore their own offset here. Members may supply one in the loop below,
            // where the last non-null offset wins.
            Float collapsedEdge =
                    isFloatingBorder ? null : model.h(TabStripItemProperties.EDGE_OFFSET);

            // Advance to the group's last member, remembering the first view of the next group.
            for (int j = i + 1; j < sortedCount; j++) {
                View nextView = visibleViews.get(j);
                ListItemModel nextItem = (ListItemModel) items.get(parent.getChildAdapterPosition(nextView));
                PropertyModel nextModel = nextItem.model;

                // A null model or a different GROUP_TOKEN ends the group, and that view is kept as
                // nextGroupView.
                if (!token.equals(
                        nextModel == null
                                ? null
                                : nextModel.h(TabStripItemProperties.GROUP_TOKEN))) {
                    bounds.nextGroupView = nextView;
                    break;
                }
                // Only a fully opaque member can become lastVisibleView.
                if (nextView.getAlpha() >= 1f) bounds.lastVisibleView = nextView;
                bounds.lastView = nextView;
                Float nextEdge = nextModel.h(TabStripItemProperties.EDGE_OFFSET);
                if (nextEdge != null) collapsedEdge = nextEdge;
            }

            bounds.hasOverride = collapsedEdge != null;

            if (bounds.isPrimary) {
                bounds.pinned = model.i(TabStripItemProperties.PINNED);
                bounds.edgeOverride = model.h(TabStripItemProperties.EDGE_OFFSET);
                // Drop the override when the group has fewer than 2 members.
                if (bounds.hasOverride && tabModel.B(token) <= 1) {
                    bounds.hasOverride = false;
                    bounds.edgeOverride = collapsedEdge;
                }
            }

            View firstView = bounds.firstView;
            View groupLastView = bounds.lastView;

            // Groups with an edge offset ignore the first view's translation.
            float topOffset = bounds.hasOverride ? 0.0F : firstView.getTranslationY();
            float top;
            // Header groups start below the header row: bottom 48, no offset, translation 0 and
            // inset 4 give top 52.
            if (bounds.isPrimary) {
                top =
                        firstView.getBottom()
                                + (bounds.edgeOverride != null ? bounds.edgeOverride : topOffset)
                                + verticalInset;
            } else {
                top = firstView.getTop() + topOffset;
            }
            float bottom;
            // Bottom is chosen in order. A selected group with a following group reaches that
            // group's top minus the inset; after that come pinned, an edge override, any member
            // offset, and finally the last view's translated bottom.
            if (bounds.isSelected && bounds.nextGroupView != null) {
                bottom =
                        bounds.nextGroupView.getTop()
                                + bounds.nextGroupView.getTranslationY()
                                - verticalInset;
            } else if (bounds.pinned) {
                // Keeps bottom below top so nothing is drawn.
                bottom = (float) Integer.MIN_VALUE;
            } else if (bounds.edgeOverride != null) {
                bottom = groupLastView.getBottom() + bounds.edgeOverride;
            } else if (bounds.hasOverride) {
                bottom = groupLastView.getBottom();
            } else {
                bottom = groupLastView.getBottom() + groupLastView.getTranslationY();

                // For the last item of the list, blend towards the last fully visible member
                // by the last view's alpha.
                boolean isLastVisibleMember =
                        parent.getChildAdapterPosition(groupLastView) >= items.size() - 1;
                View groupLastVisibleMember = bounds.lastVisibleView;
                if (!hasCollapsedGroup && isLastVisibleMember && groupLastVisibleMember != null) {
                    float emptyBottom = groupLastVisibleMember.getBottom()
                            + groupLastVisibleMember.getTranslationY();
                    float alpha = groupLastView.getAlpha();
                    bottom = emptyBottom + alpha * (bottom - emptyBottom);
                }
            }

            // Degenerate zero-height groups have nothing to draw.
            if (bottom <= top) continue;

            Context context = parent.getContext();
            Integer colorAttr =
                    bounds.colorAttr;
            // An explicit GROUP_COLOR wins; otherwise tabModel.i0 for the token is passed,
            // together with the isIncognito flag.
            int color = GroupColorUtils.getGroupColor(
                            context,
                            colorAttr != null
                                    ? colorAttr
                                    : tabModel.i0(bounds.token),
                            isIncognito);
            // If several groups have an edge override, only the last one's values are kept.
            if (bounds.edgeOverride != null) {
                hasDeferredDraw = true;
                deferredColor = color;
                deferredTop = top;
                deferredBottom = bottom;
                continue;
            }
            paint.setColor(color);
            rect.set(gapLeft, top, gapRight, bottom);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }

        // 4. Draw the held-back background on top of the others.
        if (hasDeferredDraw) {
            paint.setColor(deferredColor);
            rect.set(gapLeft, deferredTop, gapRight, deferredBottom);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
    }
}
