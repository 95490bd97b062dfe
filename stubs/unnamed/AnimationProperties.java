// Stand-in for Lottie's animatable property keys (the code's name for them): the path key, which
// callers match by identity.
package unnamed;

import android.graphics.Path;

public final class AnimationProperties {
    public static final Path PATH = new Path();
}
