package unnamed;

import android.animation.ValueAnimator;

/** Springs a dragged video back: the sideways offset shrinks with the distance. */
public final class SettleListener implements ValueAnimator.AnimatorUpdateListener {
    public VideoZoomView view;
    public float distance;
    public float offset;

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        view.applyDragTransform(value, distance == 0 ? 0 : offset * value / distance);
    }
}
