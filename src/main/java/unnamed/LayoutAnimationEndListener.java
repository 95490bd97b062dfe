/*
 * Animation end listener for an AnimatedOverlay whose type byte picks the cleanup. Type 0 detaches
 * the overlay's layout listener and removes its view from the container; any other value only
 * clears isAnimating.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class LayoutAnimationEndListener extends AnimatorListenerAdapter {
    public final byte type;
    public final AnimatedOverlay overlay;

    public LayoutAnimationEndListener(AnimatedOverlay overlay, byte type) {
        super();
        this.type = type;
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                AnimatedOverlay current = this.overlay;
                current.container.removeOnLayoutChangeListener(current.layoutChangeListener);
                current.container.removeView(current.view);
                // isAnimating is cleared in both branches; in case 0 that happens only after the
                // view is gone.
                current.isAnimating = false;
                break;
            default:
                this.overlay.isAnimating = false;
                break;
        }
    }
}
