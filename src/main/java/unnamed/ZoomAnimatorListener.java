package unnamed;

import android.animation.ValueAnimator;

/** Shows a VideoZoomView's controls as far as the animation has got. */
public final class ZoomAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public VideoZoomView view;

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float fraction = (float) animator.getAnimatedValue();
        view.zoomState.shownFraction = fraction;
        view.controlsLayer.setAlpha(fraction);
    }
}
