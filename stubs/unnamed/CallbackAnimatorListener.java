// Stand-in for androidx's animator listener that hands a view's animation events to a view
// property animator listener (the code's name for it).
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class CallbackAnimatorListener extends AnimatorListenerAdapter {
    public final AnimationCallback callback;
    public final View view;

    public CallbackAnimatorListener(AnimationCallback callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        callback.onAnimationStart(view);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        callback.onAnimationEnd(view);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        callback.onAnimationCancel(view);
    }
}
