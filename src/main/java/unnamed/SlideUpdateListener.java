package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Moves the list and the snapshot of the old page as a category slide runs. Forward, the list
 * comes in from the full distance while the snapshot drifts 0.24 of it the other way; back, the
 * snapshot leaves by the full distance while the list comes back from -0.24 of it.
 */
public final class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public boolean forward;
    public View listView;
    public float distance;
    public View snapshotView;

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        if (forward) {
            listView.setTranslationX(distance * (1 - progress));
            snapshotView.setTranslationX(-0.24f * distance * progress);
        } else {
            listView.setTranslationX(-0.24f * distance * (1 - progress));
            snapshotView.setTranslationX(distance * progress);
        }
    }
}
