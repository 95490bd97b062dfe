package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Carries a drag value from where it is to a target over a duration. The motion starts with a
 * share of the release velocity (px/s), ends early once the value reaches endAt (NaN: never), and
 * then runs the end action; cancel stops it without the end action.
 */
public final class FlingScroller {
    private ValueAnimator mAnimator;

    public void start(float from, float velocity, float to, int durationMs, float velocityShare, float endAt,
            ValueAnimator.AnimatorUpdateListener listener, Runnable endAction) {
        cancel();
        // The start slope of the curve, in units of the whole run.
        float slope = to == from ? 0 : velocity * velocityShare * durationMs / 1000f / (to - from);
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(durationMs);
        animator.setInterpolator(t -> (t * t * t - 2 * t * t + t) * slope + (3 - 2 * t) * t * t);
        animator.addUpdateListener(listener);
        class Ending extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
            boolean mCancelled;
            /** Set once the value reached endAt. */
            boolean mEnded;

            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                if (!mEnded && !Float.isNaN(endAt) && (float) a.getAnimatedValue() >= endAt) {
                    mEnded = true;
                    a.end();
                }
            }

            @Override
            public void onAnimationCancel(Animator a) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (mAnimator == a) mAnimator = null;
                if (!mCancelled) endAction.run();
            }
        }
        Ending ending = new Ending();
        animator.addUpdateListener(ending);
        animator.addListener(ending);
        mAnimator = animator;
        animator.start();
    }

    public void cancel() {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = null;
    }
}
