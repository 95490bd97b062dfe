// Stand-in for the progress spinner's cycle listener: each repeat ends the cycle at its last frame,
// starts the next one from there with the next colour and one more turn of the group; a finishing
// pass gives way to the full cycle.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class SpinnerAnimatorListener extends AnimatorListenerAdapter {
    public IndeterminateSpinnerDrawable drawable;
    public SpinnerState state;

    @Override
    public void onAnimationStart(Animator animation) {
        drawable.initialActualRotation = 0.0f;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        drawable.updateState(1.0f, state, true);
        state.startingStartTrim = state.startTrim;
        state.startingEndTrim = state.endTrim;
        state.startingRotation = state.rotation;
        state.setColorIndex((state.colorIndex + 1) % state.colors.length);
        if (drawable.finishing) {
            drawable.finishing = false;
            animation.cancel();
            animation.setDuration(1332L);
            animation.start();
        } else {
            drawable.initialActualRotation += 1.0f;
        }
    }
}
