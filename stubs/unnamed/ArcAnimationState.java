// Stand-in for the animation state of an arc loading indicator (the code's name for it): when it
// started, its interpolator, its current fraction and the listener told of each new one.
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class ArcAnimationState {
    public interface FractionListener {
        void onFraction(ArcLoadingDrawable drawable, float fraction);
    }

    public long startTime;
    public Interpolator interpolator = new LinearInterpolator();
    public float fraction;
    public FractionListener listener = (drawable, fraction) -> drawable.invalidateSelf();
}
