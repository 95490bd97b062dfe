// Stand-in for Lottie's drawable (the code's name for it): the contents of its shapes invalidate
// it when their values change.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class VectorAnimationDrawable extends Drawable {}
