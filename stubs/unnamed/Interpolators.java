// Stand-in for the engine's shared interpolators.
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.PathInterpolator;

public final class Interpolators {
    public static final TimeInterpolator DECELERATE = new DecelerateInterpolator();
    public static final PathInterpolator STANDARD = new PathInterpolator(0.2f, 0f, 0f, 1f);
    public static final PathInterpolator ACCELERATE = new PathInterpolator(0.3f, 0f, 1f, 1f);
}
