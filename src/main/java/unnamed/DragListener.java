package unnamed;

import android.animation.ValueAnimator;

/** Moves a dismissed video down with the fling, keeping its sideways offset. */
public final class DragListener implements ValueAnimator.AnimatorUpdateListener {
    public VideoZoomView view;
    public float offset;

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.applyDragTransform((float) animator.getAnimatedValue(), offset);
    }
}
