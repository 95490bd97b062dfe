/*
 * Tells its PageAnimator when an animation ends, then removes itself from that animator, so each
 * attachment reports at most one end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class PageAnimationListener extends AnimatorListenerAdapter {
    public final PageAnimator host;

    public PageAnimationListener(PageAnimator host) {
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.host.onAnimationFinished();
        animator.removeListener(this);
    }
}
