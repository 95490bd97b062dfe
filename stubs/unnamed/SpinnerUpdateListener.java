// Stand-in for the progress spinner's frame listener: each frame moves the ring to the animator's
// fraction and redraws.
package unnamed;

import android.animation.ValueAnimator;

public class SpinnerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public IndeterminateSpinnerDrawable drawable;
    public SpinnerState state;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        drawable.updateState((Float) animation.getAnimatedValue(), state, false);
        drawable.invalidateSelf();
    }
}
