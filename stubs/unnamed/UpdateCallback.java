// Stand-in for androidx's view property animator update listener (the code's name for it): told
// of each frame of the animation.
package unnamed;

import android.animation.ValueAnimator;

public interface UpdateCallback {
    void onAnimationUpdate(ValueAnimator animator);
}
