/*
 * Handles two gestures on a bottom sheet: dragging the sheet container vertically, and reordering
 * list rows by dragging a bitmap snapshot. onInterceptTouchEvent decides on ACTION_DOWN which
 * gesture applies. A down on a row's handle band measures every adapter row, records the draggable
 * positions, adds the overlay and claims the gesture so later events reach onTouchEvent. Moves
 * shift the overlay and call updateDropTarget, which animates the other rows toward the layout for
 * the nearest slot. Up or cancel calls settleDrag, which animates the overlay home and then calls
 * endDrag, which reports the move to host.delegate.onDrop and resets all row-drag state.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Choreographer;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import org.chromium.ui.modelutil.PropertyModel;

// Sheet layout that drags the sheet vertically and lets list rows be reordered by dragging
// a floating snapshot of the row.
public final class DragReorderLayout extends FrameLayout {

    /**
     * Supplies listView, container, delegate, locked, animator and maxTranslationY. Every gesture
     * decision reads from it.
     */
    public final DragHost host;

    // Drag state
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Added to the list's view tree observer at pickup and removed in endDrag.
     */
    public final DragPreDrawListener preDrawListener;
    public final DragFrameCallback frameCallback;
    /**
     * Recycled and replaced on each ACTION_DOWN, and released on sheet up or cancel, so velocity
     * covers one gesture only.
     */
    public VelocityTracker velocityTracker;
    /**
     * The sheet-drag anchor. It is reset to the current touch once a sheet drag starts, so the
     * translation is measured from that point without a jump.
     */
    public float downY;
    public float dragStartTranslationY;
    public final int touchSlop;
    /**
     * Set only for a sheet drag. A row drag is marked by draggedChild being non-null.
     */
    public boolean dragging;
    /**
     * True when the down landed above the container's translated top edge. A tap there without a
     * drag calls host.cancelDrag on up.
     */
    public boolean touchAboveItem;
    /**
     * Non-null from pickup until endDrag. While it is set, onTouchEvent routes every event to the
     * row-drag path.
     */
    public View draggedChild;
    public int draggedPosition = -1;
    /**
     * An index into movablePositions, not an adapter position. targetIndex uses the same index
     * space.
     */
    public int originalIndex = -1;
    /**
     * Indexed by adapter position and filled at pickup from visible rows or fresh adapter views.
     */
    public int[] itemHeights = new int[0];
    /**
     * The top of each row in content pixels: the sum of earlier heights plus one divider each.
     */
    public int[] itemOffsets = new int[0];
    /**
     * The adapter positions of draggable rows, in ascending order. Only these slots take part in
     * reordering.
     */
    public int[] movablePositions = new int[0];
    public ImageView dragOverlay;
    public float[] startOffsets = new float[0];
    /**
     * Before each reorder animation, fromOffsets is cloned from startOffsets and toOffsets
     * receives the per-row translations for the new layout. Both are indexed by adapter position.
     */
    public float[] fromOffsets = new float[0];
    public float[] toOffsets = new float[0];
    public int targetIndex = -1;
    /**
     * Holds the running row-reorder animator despite its name. Each retarget or settle cancels it
     * first.
     */
    public ValueAnimator settleAnimator;
    /**
     * True from settleDrag until endDrag. It blocks new pickups and further drag moves.
     */
    public boolean settling;
    /**
     * Keeps at most one Choreographer frame callback pending at a time.
     */
    public boolean frameScheduled;
    public float touchDownY;
    /**
     * The overlay's y equals this plus the finger's travel since touchDownY.
     */
    public float overlayStartTranslationY;
    public float lastTouchY;
    /**
     * Captured at pickup so endDrag reports the dragged row's id from when the drag began.
     */
    public int draggedItemId;

    public DragReorderLayout(DragHost host, ContextThemeWrapper context) {
        super(context);
        this.host = host;

        // The listener and the callback get a back-reference to this layout before they are
        // registered anywhere.
        DragPreDrawListener listener = new DragPreDrawListener();
        listener.layout = this;
        this.preDrawListener = listener;
        DragFrameCallback callback = new DragFrameCallback();
        callback.layout = this;
        this.frameCallback = callback;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        paint.setColor(0x99888888);
        // The foreground is installed only when a delegate exists. Without a delegate no row is
        // draggable anyway.
        if (host.delegate != null) {
            host.listView.setForeground(new DragForeground(this));
        }
    }

    public final float dpToPx(float dp) {
        // For example, 52 dp at density 2.625 gives 136.5 px.
        return dp * getResources().getDisplayMetrics().density;
    }

    public final boolean hasDoneItem() {
        // Looks up the id by resource name at runtime. A result of 0 means it doesn't exist, and
        // then row dragging is disabled.
        int doneId = getContext().getResources().getIdentifier(
                "bare_menu_done_id", "id", getContext().getPackageName());
        if (doneId == 0 || host.delegate == null || host.listView.getAdapter() == null) {
            return false;
        }
        // Scans every adapter position, not only the visible ones.
        for (int i = 0; i < host.listView.getAdapter().getCount(); i++) {
            if (getItemIdAt(i) == doneId) {
                return true;
            }
        }
        return false;
    }

    // Ends the drag: reports the move to the delegate, then restores the list rows
    // and removes the overlay.
    public final void endDrag(int draggedId, int targetId, boolean moving) {
        // Cancels the animator first so a late update doesn't overwrite the reset translations
        // below.
        if (settleAnimator != null) settleAnimator.cancel();
        settleAnimator = null;

        // onDrop is called only for a real target with a delegate present. Its return value
        // decides whether a layout pass is requested.
        boolean reordered = targetId != -1 && host.delegate != null && host.delegate.onDrop(draggedId, targetId, moving);
        if (reordered) {
            LayoutHelper.requestLayoutPass(this);
        }
        ListView listView = host.listView;
        // Undoes the listeners attached at pickup, so the list stops drag-specific drawing and
        // recycling hooks.
        host.listView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        listView.setRecyclerListener(null);
        draggedChild = null;
        draggedPosition = -1;
        originalIndex = -1;
        targetIndex = -1;
        // Only attached children are reset. Rows scrolled off screen are rebound by the adapter
        // later.
        for (int i = 0; i < listView.getChildCount(); i++) {
            View child = listView.getChildAt(i);
            child.setTranslationY(0f);
            child.setAlpha(1f);
        }
        if (dragOverlay != null) {
            removeView(dragOverlay);
        }
        dragOverlay = null;
        // Cleared last so a new pickup can begin only after all state is reset.
        settling = false;
        listView.invalidate();
    }

    public final void settleDrag(boolean dropped) {
        // Makes a second call, such as a cancel after an up, a no-op.
        if (draggedChild == null || settling) return;

        Choreographer.getInstance().removeFrameCallback(frameCallback);
        frameScheduled = false;
        // For example, with originalIndex 1 and targetIndex 3 on a drop, moved is true and moving
        // is true because the row went down.
        boolean moved = dropped && targetIndex >= 0 && targetIndex != originalIndex;
        // Reports the id of the row currently at the target slot, which the dragged row displaces.
        int targetId = moved ? getItemIdAt(movablePositions[targetIndex]) : -1;
        boolean moving = targetIndex > originalIndex;
        int draggedId = draggedItemId;

        if (!moved) {
            // No net change.
            // Snap the layout back to pre-pickup positions, then slide the dropped card down to its home.
            targetIndex = originalIndex;
            // Rows animate back to zero translation from startOffsets when there is no net move.
            if (settleAnimator != null) settleAnimator.cancel();
            fromOffsets = (float[]) startOffsets.clone();
            toOffsets = new float[startOffsets.length];
        }
        float[] listLoc = getLocationInLayout(host.listView);
        // Converts the row's content offset back into this layout's coordinates. For example, with
        // the list top at 200, scroll at 50, row offset at 300 and translation at 120, the result
        // is 570.
        float targetTranslation = listLoc[1] - getScrollOffset() + itemOffsets[draggedPosition] + (moved ? toOffsets[draggedPosition] : 0f);

        settling = true;
        // Without an overlay there is nothing to animate, so cleanup happens at once.
        if (dragOverlay == null) {
            // No overlay to animate; finish immediately.
            endDrag(draggedId, targetId, moving);
            return;
        }

        ValueAnimator settle = ValueAnimator.ofFloat(0f, 1f);
        float dragTY = dragOverlay.getTranslationY();
        settle.setDuration(180L);
        settle.setInterpolator(MotionEasing.SETTLE_INTERPOLATOR);
        SettleUpdateListener updateListener = new SettleUpdateListener();
        updateListener.layout = this;
        updateListener.overlay = dragOverlay;
        updateListener.startTranslationY = dragTY;
        updateListener.targetTranslationY = targetTranslation;
        updateListener.moved = moved;
        settle.addUpdateListener(updateListener);
        // The end listener receives the ids, so endDrag runs only after the 180 ms settle
        // finishes.
        settle.addListener(new SettleEndListener(this, draggedId, targetId, moving));
        // When moved, the reorder animator is left running so the rows finish reaching toOffsets
        // while the overlay settles.
        if (settleAnimator != null && !moved) {
            settleAnimator.cancel();
        }
        settle.start();
    }

    // Adapter item id at the given position, or -1.
    public final int getItemIdAt(int pos) {
        ListView listView = host.listView;
        ListAdapter adapter = listView.getAdapter();
        ListItemModel item = null;
        // Returns -1 for an out-of-range position, a missing adapter, an entry that isn't a
        // ListItemModel, or a model without itemIdKey.
        if (adapter != null && pos >= 0 && pos < listView.getAdapter().getCount()) {
            Object entry = listView.getAdapter().getItem(pos);
            if (entry instanceof ListItemModel) {
                item = (ListItemModel) entry;
            }
        }
        if (item != null) {
            PropertyModel model = item.model;
            if (model.b.containsKey(MenuKeys.itemIdKey)) {
                return model.e(MenuKeys.itemIdKey);
            }
        }
        return -1;
    }

    public final boolean isDraggable(int pos) {
        int id = getItemIdAt(pos);
        // Needs both a known id and the delegate's approval, so rows without an id are never
        // draggable.
        return id != -1 && host.delegate != null && host.delegate.isDraggable(id);
    }

    // Offset of child from this view's top-left: the layout bounds plus the view's
    // current translation, summed up the parent chain to (but not past) this view.
    public final float[] getLocationInLayout(View child) {
        float x = 0f, y = 0f;
        View v = child;
        // Stops at this view. For a view outside this layout, it sums all the way to the root. For
        // example, a list at top 100 inside a container at top 200 with translation 40 gives a y
        // of 340.
        while (v != null && v != this) {
            x += v.getLeft() + v.getTranslationX();
            y += v.getTop() + v.getTranslationY();
            ViewParent parent = v.getParent();
            v = (parent instanceof View) ? (View) parent : null;
        }
        return new float[]{x, y};
    }

    // Picks the movable slot nearest the dragged card and animates the other rows
    // to the offsets they would have with the card in that slot.
    public final void updateDropTarget() {
        int newTarget;
        // With no overlay or no movable rows, the target falls back to the original slot.
        if (dragOverlay == null || movablePositions.length == 0) {
            newTarget = originalIndex;
        } else {
            float[] listLoc = getLocationInLayout(host.listView);
            float overlayY = dragOverlay.getTranslationY() - listLoc[1];
            // The card's center in content coordinates. For example, an overlay at 420 with the
            // list at 100, scroll at 50 and height 80 gives 320 + 50 + 40 = 410.
            float cardCenter = overlayY + getScrollOffset()
                    + itemHeights[draggedPosition] / 2f;
            newTarget = originalIndex;
            float bestDistance = Float.MAX_VALUE;
            // Score every movable slot for the one whose own center is closest to the card's center.
            for (int s = 0; s < movablePositions.length; s++) {
                int posAtSlot = movablePositions[s];
                float slotCenter = itemOffsets[posAtSlot] + itemHeights[posAtSlot] / 2f;
                float distance = Math.abs(slotCenter - cardCenter);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    newTarget = s;
                }
            }
        }
        // Returning early keeps the reorder animation from restarting on every move inside the
        // same slot.
        if (newTarget == targetIndex) {
            return;
        }
        targetIndex = newTarget;
        LayoutHelper.requestLayoutPass(this);

        // Recompute prospective offsets for the new target index.
        int count = itemOffsets.length;
        int[] proposedHeights = (int[]) itemHeights.clone();
        int[] order = new int[count];
        for (int i = 0; i < count; i++) {
            order[i] = i;
        }
		// order[p] names the row shown at list position p. For example, with movable positions
		// {1,2,3,4}, originalIndex 0 and targetIndex 2, order becomes [0,2,3,1,4]. Rows 2 and 3
		// shift up one slot, row 1 lands at position 3, and non-movable positions keep their own
		// rows.
		for (int i = 0; i < movablePositions.length; i++){
			int startPos = movablePositions[i];
			if (i == targetIndex) {
				order[startPos] = movablePositions[originalIndex];
			} else if (originalIndex < targetIndex && i >= originalIndex && i < targetIndex) {
				order[startPos] = movablePositions[i + 1];
			} else {
				if (originalIndex > targetIndex && i > targetIndex && i <= originalIndex){
					order[startPos] = movablePositions[i - 1];
				}
			}
			// The height at each movable position becomes the height of the row that now sits
			// there, so the offsets below use the new stacking.
			proposedHeights[movablePositions[i]] = itemHeights[order[movablePositions[i]]];
		}
        int gap = Math.max(0, host.listView.getDividerHeight());
        float[] targetOffsets = new float[count];
        int acc = 0;
        // Walks the new order and stacks heights. Each row's translation is its new top minus its
        // old top. With heights of 100, no divider and the order above, row 1 moves +200 and rows
        // 2 and 3 move −100.
        for (int listPos = 0; listPos < count; listPos++) {
            int layoutPos = order[listPos];
            targetOffsets[layoutPos] = acc - itemOffsets[layoutPos];
            acc += proposedHeights[listPos] + gap;
        }
        if (settleAnimator != null)
            settleAnimator.cancel();
        fromOffsets = (float[]) startOffsets.clone();
        toOffsets = targetOffsets;

        ValueAnimator reorder = ValueAnimator.ofFloat(0f, 1f);
        reorder.setDuration(150L);
        reorder.setInterpolator(MotionEasing.REORDER_INTERPOLATOR);
        ReorderUpdateListener updateListener = new ReorderUpdateListener((byte) 1);
        updateListener.layout = this;
        reorder.addUpdateListener(updateListener);
        // Stored so the next retarget or settleDrag can cancel it.
        settleAnimator = reorder;
        reorder.start();
    }

    // Scroll position of the list in content pixels, from the measured row offsets.
    public final float getScrollOffset() {
        ListView list = host.listView;
        // Returns 0 with no attached children, or when the first visible position lies beyond the
        // measured arrays, as before any pickup.
        if (list.getChildCount() == 0) {
            return 0;
        }
        int firstVisible = host.listView.getFirstVisiblePosition();
        if (firstVisible >= itemOffsets.length) {
            return 0;
        }
        // For example, with row 5 at content offset 500 and its view top at −30, the scroll is
        // 530.
        return itemOffsets[firstVisible] - host.listView.getChildAt(0).getTop();
    }

    // Background color of the sheet, falling back to the theme default.
    public final int getBackgroundColor() {
        View container = host.container.findViewById(2130772248);
        Drawable bg = container == null ? null : container.getBackground();
        // Only a GradientDrawable with a color state list gives its default color. Any other
        // background falls back to the theme.
        if (bg instanceof GradientDrawable) {
            GradientDrawable gd = (GradientDrawable) bg;
            if (gd.getColor() != null) {
                return gd.getColor().getDefaultColor();
            }
        }
        return ThemeColors.getDefaultColor(getContext());
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // While locked, the method intercepts every event and ignores it.
        if (!host.locked) {
            ListView listView = host.listView;
            View container = host.container;

            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Cancels a running sheet animation so the finger takes over from the current
                    // translation.
                    if (host.animator != null) host.animator.cancel();
                    host.animator = null;
                    downY = event.getY();
                    dragStartTranslationY = container.getTranslationY();
                    dragging = false;
                    // Despite its name, this holds 28 dp in pixels: the height of the grab band
                    // below the sheet's top edge.
                    float density = 28f * getResources().getDisplayMetrics().density;
                    touchAboveItem = downY < container.getTop() + container.getTranslationY();
                    boolean nearEdge = !touchAboveItem && downY < container.getTop() + container.getTranslationY() + density;
                    // A row pickup is tried only below the grab band, when no drop is settling,
                    // and when the list contains the item named by hasDoneItem.
                    if (!touchAboveItem && !nearEdge && !settling && hasDoneItem()) {
                        Adapter adapter = listView.getAdapter();
                        if (adapter != null) {
                            for (int i = 0; i < listView.getChildCount(); i++) {
                                View child = listView.getChildAt(i);
                                int position = listView.getFirstVisiblePosition() + i;
                                if (!isDraggable(position)) {
                                    continue;
                                }
                                float[] loc = getLocationInLayout(child);
                                // Skips rows whose vertical bounds don't contain the touch.
                                if (event.getY() < loc[1] || event.getY() > loc[1] + child.getHeight()) {
                                    continue;
                                }
                                // Distance of the touch from the row's end edge; only the handle area starts a drag.
                                float handleDistance;
                                // In RTL layouts the end edge is on the left, so the distance is
                                // measured from the row's left side.
                                if (child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                                    handleDistance = event.getX() - loc[0];
                                } else {
                                    handleDistance = loc[0] + child.getWidth() - event.getX();
                                }
                                // A drag starts only 52–116 dp from the row's end edge. At density
                                // 2.625 on a row 1080 px wide, that is x between 775.5 and 943.5.
                                if (handleDistance < dpToPx(52f) || handleDistance > dpToPx(116f)) {
                                    continue;
                                }
                                draggedChild = child;
                                draggedPosition = position;
                                draggedItemId = getItemIdAt(position);
                                touchDownY = event.getY();
                                lastTouchY = event.getY();
                                int count = adapter.getCount();
                                itemHeights = new int[count];
                                itemOffsets = new int[count];
                                startOffsets = new float[count];
                                fromOffsets = new float[count];
                                toOffsets = new float[count];
                                // Off-screen rows are measured at the list's inner width. A height
                                // spec of 0 is MeasureSpec.UNSPECIFIED, so rows take their natural
                                // height.
                                int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth()
                                        - listView.getPaddingLeft() - listView.getPaddingRight(), View.MeasureSpec.EXACTLY);
                                int firstVisible = listView.getFirstVisiblePosition();
                                ArrayList<Integer> movable = new ArrayList<>();
                                for (int pos = 0; pos < count; pos++) {
                                    int childIndex = pos - firstVisible;
                                    if (childIndex >= 0 && childIndex < listView.getChildCount()) {
                                        itemHeights[pos] = listView.getChildAt(childIndex).getHeight();
                                    } else {
                                        // Off-screen rows are measured from a fresh adapter view.
                                        View row = adapter.getView(pos, null, listView);
                                        if (row.getLayoutParams() == null) {
                                            row.setLayoutParams(new AbsListView.LayoutParams(
                                                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                                        }
                                        row.measure(widthSpec, 0);
                                        itemHeights[pos] = row.getMeasuredHeight();
                                    }
                                    if (isDraggable(pos)) {
                                        movable.add(pos);
                                    }
                                }
                                // With heights 100, 80 and 120 and a divider of 2, the offsets are
                                // 0, 102 and 184.
                                int gap = Math.max(0, listView.getDividerHeight());
                                int offset = 0;
                                for (int pos = 0; pos < count; pos++) {
                                    itemOffsets[pos] = offset;
                                    offset += itemHeights[pos] + gap;
                                }
                                movablePositions = new int[movable.size()];
                                for (int k = 0; k < movablePositions.length; k++) {
                                    movablePositions[k] = movable.get(k);
                                }
                                int startIndex = -1;
                                for (int k = 0; k < movablePositions.length; k++) {
                                    if (movablePositions[k] == position) {
                                        startIndex = k;
                                        break;
                                    }
                                }
                                originalIndex = startIndex;
                                targetIndex = startIndex;
                                // Each dimension is at least 1 because Bitmap.createBitmap rejects
                                // a zero width or height.
                                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, child.getWidth()),
                                        Math.max(1, child.getHeight()), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmap);
                                // Filling with the sheet color first makes transparent parts of
                                // the row opaque in the snapshot.
                                canvas.drawColor(getBackgroundColor());
                                child.draw(canvas);
                                ImageView overlay = new ImageView(getContext());
                                overlay.setImageBitmap(bitmap);
                                GradientDrawable background = new GradientDrawable();
                                background.setColor(getBackgroundColor());
                                background.setCornerRadius(dpToPx(8f));
                                overlay.setBackground(background);
                                overlay.setClipToOutline(true);
                                overlay.setElevation(dpToPx(8f));
                                overlay.setAlpha(0.96f);
                                overlay.setScaleX(1.03f);
                                overlay.setScaleY(1.03f);
                                overlay.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                                // The overlay starts exactly over the row, and the finger's travel
                                // is added to overlayStartTranslationY later.
                                addView(overlay, new FrameLayout.LayoutParams(child.getWidth(), child.getHeight()));
                                overlay.setTranslationX(loc[0]);
                                overlay.setTranslationY(loc[1]);
                                overlayStartTranslationY = loc[1];
                                dragOverlay = overlay;
                                listView.setRecyclerListener(new DragRecyclerListener());
                                listView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                                listView.invalidate();
                                LayoutHelper.requestLayoutPass(this);
                                // Claiming the down routes the rest of the gesture to
                                // onTouchEvent's row-drag path.
                                return true;
                            }
                        }
                    }
                    // Intercepts a down only above the sheet or in its grab band. Otherwise
                    // children receive it.
                    return touchAboveItem || nearEdge;

                case MotionEvent.ACTION_MOVE:
                    float deltaY = event.getY() - downY;
                    // Ignores motion within touch slop so taps and small jitters still reach the
                    // list.
                    if (Math.abs(deltaY) <= touchSlop) {
                        return false;
                    }
                    boolean atTop = dragStartTranslationY > 1f;
                    boolean scrollUp = listView.canScrollVertically(-1);
                    // Intercepts when the sheet is already pulled down and the finger moves up, or
                    // when the finger moves down and the list is scrolled to its top. Any other
                    // move is left to the list to scroll.
                    if (!atTop || deltaY >= 0f) {
                        if (deltaY <= 0f || scrollUp) {
                            return false;
                        }
                    }
                    dragging = true;
                    // Re-anchoring here keeps onTouchEvent from applying the slop distance as a
                    // jump.
                    downY = event.getY();
                    dragStartTranslationY = container.getTranslationY();
                    return true;

                default:
                    return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!host.locked) {
            if (draggedChild != null) {
                // While settling, events are consumed but ignored, so the overlay's return
                // animation isn't disturbed.
                if (!settling) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_MOVE:
                            lastTouchY = event.getY();
                            if (dragOverlay != null) {
                                dragOverlay.setTranslationY(overlayStartTranslationY + lastTouchY - touchDownY);
                            }
                            updateDropTarget();
                            // Schedules a frame callback only if none is pending.
                            if (!frameScheduled) {
                                frameScheduled = true;
                                Choreographer.getInstance().postFrameCallback(frameCallback);
                            }
                            return true;
                        case MotionEvent.ACTION_UP:
                            // Up commits to the current target, while cancel passes false and
                            // snaps everything back.
                            settleDrag(true);
                            return true;
                        case MotionEvent.ACTION_CANCEL:
                            settleDrag(false);
                            return true;
                        default:
                            return true;
                    }
                }
                return true;
            }

            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    float deltaY = event.getY() - downY;
                    // A sheet drag can also start here for a down consumed in the grab band. Downs
                    // above the sheet never start one. The delta is zeroed to avoid a jump.
                    if (!dragging && !touchAboveItem && Math.abs(deltaY) > touchSlop) {
                        dragging = true;
                        downY = event.getY();
                        deltaY = 0.0f;
                    }
                    if (dragging) {
                        // Clamped to the range from 0 to maxTranslationY. For example, a start of
                        // 100 with a delta of −150 gives 0.
                        host.updateTranslation(Math.max(0.0f, Math.min(host.maxTranslationY, dragStartTranslationY + deltaY)));
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        float velocity = 0.0f;
                        VelocityTracker endVelocity = velocityTracker;
                        if (endVelocity != null) {
                            // The 1000 argument makes the velocity come out in pixels per second.
                            endVelocity.computeCurrentVelocity(1000);
                            velocity = velocityTracker.getYVelocity();
                        }
                        host.settle(dragStartTranslationY, velocity);
                    } else if (touchAboveItem) {
                        host.cancelDrag();
                    }
                    VelocityTracker endTracker = velocityTracker;
                    if (endTracker != null) {
                        endTracker.recycle();
                        velocityTracker = null;
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        // Cancel settles with zero velocity, leaving host.settle to choose from
                        // the translation alone.
                        host.settle(dragStartTranslationY, 0.0f);
                    }
                    VelocityTracker cancelTracker = velocityTracker;
                    if (cancelTracker != null) {
                        cancelTracker.recycle();
                        velocityTracker = null;
                    }
                    return true;
                default:
                    return true;
            }
        }
        return true;
    }
}
