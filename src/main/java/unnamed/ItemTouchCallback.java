/*
 * Base class for drag-and-swipe callbacks on a RecyclerView. Subclasses supply the movement flags
 * and the swipe handling, while the defaults here allow long-press drag, disable swipe and use a
 * 0.5 swipe threshold. While an item is actively moved, onChildDraw lifts it above its siblings
 * and translates it, saving its old elevation in a view tag that clearView restores. It also
 * computes the auto-scroll step for an item dragged past the edge, and offers static helpers that
 * pack and move direction bits.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemTouchCallback {

    public static final SwipeInterpolator decelerateInterpolator = new SwipeInterpolator((byte) 0);

    public static final SwipeInterpolator accelerateInterpolator = new SwipeInterpolator((byte) 1);

    /**
     * Cached maximum scroll step in pixels. It stays -1 until the first call reads it from
     * resources.
     */
    public int maxDragScroll = -1;

    public final int interpolateOutOfBoundsScroll(RecyclerView recyclerView,
                                  int viewSize, int viewSizeOutOfBounds, long msSinceStartScroll) {

        if (maxDragScroll == -1) {
            maxDragScroll = recyclerView.getResources().getDimensionPixelSize(2131231930);
        }
        int absDx = Math.abs(viewSizeOutOfBounds);
        // A viewSizeOutOfBounds of 0 has sign 0, so the result then falls through to -1.
        int sgnDx = (int) Math.signum(viewSizeOutOfBounds);
        // Progress is capped at 1. For example, 100 px out of bounds on a 400 px view gives 0.25,
        // and 1000 ms since the scroll started gives 0.5 below.
        final float positiveProgress = Math.min(1.0f, absDx * 1.0f / viewSize);
        final float accelerated = accelerateInterpolator.getInterpolation(positiveProgress);
        // Signed pixel target: the accelerated edge progress times the cached maximum, pointing
        // the same way as the overflow.
        final int targetPx = (int) (accelerated * (sgnDx * maxDragScroll));
        // Durations of 2000 ms or more count as full progress.
        final float absoluteProgress =
                msSinceStartScroll <= 2000L ? msSinceStartScroll / 2000.0f : 1.0f;
        final float decelerated = decelerateInterpolator.getInterpolation(absoluteProgress);
        // The time-based curve scales that target, and the int cast truncates toward zero.
        int velocity = (int) (decelerated * targetPx);
        // Never return zero, so the item always moves.
        return (velocity == 0 ? (viewSizeOutOfBounds > 0 ? 1 : -1) : velocity);
    }

    /**
     * By default no pair of holders is accepted here, while canDropOver accepts every target.
     */
    public boolean canPlace(ThumbnailViewHolder a, ThumbnailViewHolder b) {
        return false;
    }

    public boolean canDropOver(ThumbnailViewHolder h, ThumbnailViewHolder target) {
        return true;
    }

    public float getSwipeThreshold(ThumbnailViewHolder viewHolder) {
        return 0.5f;
    }

    public abstract void onSwiped(ThumbnailViewHolder viewHolder, int direction);

    public abstract int getMovementFlags(ThumbnailViewHolder viewHolder);

    public boolean isLongPressDragEnabled() {
        return true;
    }

    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    public void clearView(RecyclerView recyclerView, ThumbnailViewHolder viewHolder) {
        // Undoes onChildDraw. The elevation saved in the tag is restored only when it is a Float,
        // and the tag is cleared so the next drag saves a fresh value.
        View view = viewHolder.itemView;
        Object reverter = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (reverter instanceof Float) {
            float elevation = (Float) reverter;
            view.setElevation(elevation);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    public void onChildDraw(Canvas c, RecyclerView recyclerView, ThumbnailViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View view = viewHolder.itemView;
        if (isCurrentlyActive) {
            Object originalElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
            // The tag doubles as a flag. Once it is set, later frames of the same drag skip this
            // block, so the elevation is saved and raised only once.
            if (originalElevation == null) {
                // Raise the dragged item above all other children, remembering its own elevation.
                originalElevation = view.getElevation();
                float newElevation = 1f + findMaxElevation(recyclerView, view);
                setElevationToLookBeingDragged(view, newElevation);
                view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
            }
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    private static void setElevationToLookBeingDragged(View view, float newElevation) {
        view.setElevation(newElevation);
    }

    private static float findMaxElevation(RecyclerView recyclerView, View itemView) {
        final int childCount = recyclerView.getChildCount();
        // Starting at 0 gives a result of 0 when every other child sits at 0 or below, so the
        // dragged item ends up at elevation 1 or higher.
        float max = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            if (child == itemView) {
                continue;
            }
            final float elevation = child.getElevation();
            if (elevation > max) {
                max = elevation;
            }
        }
        return max;
    }

    public float getSwipeVelocityThreshold(float defaultValue) {
        return defaultValue;
    }

    public float getMaxSwipeVelocity(float defaultValue) {
        return defaultValue;
    }

    // Animation type 8 uses the animator's move duration, others the remove duration.
    public long getAnimationDuration(RecyclerView recyclerView, int animationType) {
        final RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator == null) {
            // Without an animator, type 8 takes 200 ms and every other type takes 250 ms.
            return animationType == 8 ? 200L : 250L;
        } else {
            return animationType == 8
                    ? itemAnimator.getMoveDuration() : itemAnimator.getRemoveDuration();
        }
    }

    // Direction flag helpers.
    public static int addRtlFlags(final int beforeEnd, final int startFlag) {
        // Moves bits 2 and 3 of each of the low three bytes up two places, and leaves other bits
        // alone. With startFlag 0, 0x4 becomes 0x10 and 0x8 becomes 0x20. With any other startFlag
        // they cross, so 0x4 becomes 0x20 and 0x8 becomes 0x10.
        int flags = beforeEnd;
        int masked = 0xc0c0c & flags;
        if (masked != 0) {
            int result = flags & ~masked;
            if (startFlag != 0) {
                int shifted = masked << 1;
                result |= 0x101010 & shifted;
                masked = shifted & 0x80808;
            }
            flags = result | masked << 2;
        }
        return flags;
    }

    public static int replicateFlags(final int left, final int right) {
        // Example: left 1 and right 2 give 0x10203. Both values land in the low byte, right alone
        // in the next byte and left alone in the third.
        return left | right | right << 8 | left << 16;
    }

    public static int removeRtlFlags(final int beforeStart, final int startFlag) {
        // Inverse of addRtlFlags for the same startFlag: bits 4 and 5 of each low byte drop two
        // places. With a nonzero startFlag, 0x10 becomes 0x8 and 0x20 becomes 0x4; with 0 they
        // become 0x4 and 0x8.
        int flags = beforeStart;
        int masked = 0x303030 & flags;
        if (masked != 0) {
            int result = flags & ~masked;
            if (startFlag != 0) {
                int shifted = masked >> 1;
                result |= 0x80808 & shifted;
                masked = shifted & 0x101010;
            }
            flags = result | masked >> 2;
        }
        return flags;
    }

    public void onItemStateChanged(ThumbnailViewHolder viewHolder) {}
}
