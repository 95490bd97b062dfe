// Stand-in for the engine's slide step: moves the container and tells the progress (0 to 1 of the
// distance).
package unnamed;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

public class TranslationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public LinearLayout container;
    public int distance;
    public jha progressSupplier;

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float translation = (Float) animator.getAnimatedValue();
        container.setTranslationY(translation);
        if (progressSupplier != null && distance > 0) progressSupplier.set(translation / distance);
    }
}
