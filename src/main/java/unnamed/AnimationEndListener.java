/*
 * Ends a BottomSheetPopup move: clears the popup's animator only while it is still this animation,
 * then runs onEnd unless the move was cancelled, because Android calls onAnimationEnd after
 * onAnimationCancel too.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Runs onEnd when a BottomSheetPopup's move ends, unless another move cancelled it. */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final BottomSheetPopup owner;
    public final Runnable onEnd;
    private boolean mCancelled;

    public AnimationEndListener(BottomSheetPopup owner, Runnable onEnd) {
        this.owner = owner;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        mCancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // If a different animator has been stored since, it is left in place.
        if (owner.animator == animation) owner.animator = null;
        if (!mCancelled) onEnd.run();
    }
}
