package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Ends the setup wizard's finish animation: the wizard leaves the screen. */
public final class FlyoutAnimatorListener extends AnimatorListenerAdapter {
    public final SetupWizardController controller;

    public FlyoutAnimatorListener(SetupWizardController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controller.rootContainer.removeView(controller.rootView);
        controller.dismissed = true;
    }
}
