// Stand-in for the drag helper's interpolators under the code's name: kind 0 decelerates, kind 1
// accelerates (the platform's interpolators).
package unnamed;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public class SwipeInterpolator implements Interpolator {
    private final Interpolator mInterpolator;

    public SwipeInterpolator(byte kind) {
        mInterpolator = kind == 0 ? new DecelerateInterpolator() : new AccelerateInterpolator();
    }

    @Override
    public float getInterpolation(float input) {
        return mInterpolator.getInterpolation(input);
    }
}
