// Stand-in for Lottie's animatable property keys (the code's name for them): the colour filter
// key, which callers match by identity.
package unnamed;

import android.graphics.ColorFilter;

public final class AnimationProperties {
    public static final ColorFilter COLOR_FILTER = new ColorFilter();
}
