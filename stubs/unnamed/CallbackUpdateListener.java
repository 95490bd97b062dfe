// Stand-in for androidx's update listener that hands each frame to an update callback (the code's
// name for it).
package unnamed;

import android.animation.ValueAnimator;

public class CallbackUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public UpdateCallback callback;

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        callback.onAnimationUpdate(animator);
    }
}
