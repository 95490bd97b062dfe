// Stand-in for the engine's holder of one running animation: starting one puts it in the slot
// until it ends.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationSlot {
    public Animator animator;

    public void start(Animator newAnimator) {
        animator = newAnimator;
        newAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator ended) {
                if (animator == ended) animator = null;
            }
        });
        newAnimator.start();
    }

    public void cancel() {
        Animator running = animator;
        animator = null;
        if (running != null) running.cancel();
    }
}
