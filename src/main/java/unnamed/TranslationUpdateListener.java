/*
 * Passes each frame's float value to the owner popup's setTranslation; owner must be set before
 * the animator starts.
 */
package unnamed;

import android.animation.ValueAnimator;

/** Moves a BottomSheetPopup's sheet along its animation. */
public final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public BottomSheetPopup owner;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires a float-valued animator.
        owner.setTranslation((float) animation.getAnimatedValue());
    }
}
