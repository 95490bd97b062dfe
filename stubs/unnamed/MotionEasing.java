// Stand-in for the library's motion easing curves used by drag animations.
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class MotionEasing {
    public static final Interpolator SETTLE_INTERPOLATOR = new PathInterpolator(0.2f, 0f, 0f, 1f);
    public static final Interpolator REORDER_INTERPOLATOR = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
}
