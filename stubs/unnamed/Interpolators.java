// Stand-in for the engine's shared interpolators.
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class Interpolators {
    public static final TimeInterpolator DECELERATE = new DecelerateInterpolator();
}
