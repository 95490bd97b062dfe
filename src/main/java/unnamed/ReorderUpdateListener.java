/*
 * On each frame, sets every row offset in startOffsets linearly between fromOffsets and toOffsets,
 * then invalidates the host list so the rows redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

/** Moves the list's rows from fromOffsets toward toOffsets as a reorder animation runs. */
public final class ReorderUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public DragReorderLayout layout;

    public ReorderUpdateListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        DragReorderLayout layout = this.layout;
        // The loop stops at the shorter of startOffsets and toOffsets. For example, 0 to 40 at
        // fraction 0.25 gives 10.
        for (int i = 0; i < layout.startOffsets.length && i < layout.toOffsets.length; i++) {
            layout.startOffsets[i] = layout.fromOffsets[i] + (layout.toOffsets[i] - layout.fromOffsets[i]) * fraction;
        }
        layout.host.listView.invalidate();
    }
}
