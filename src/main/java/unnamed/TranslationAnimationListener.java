package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Ends a page slide of the setup wizard: hides the page that left and announces the new one. */
public final class TranslationAnimationListener extends AnimatorListenerAdapter {
    public final SetupWizardController controller;
    public final View outgoingPage;

    public TranslationAnimationListener(SetupWizardController controller, View outgoingPage) {
        this.controller = controller;
        this.outgoingPage = outgoingPage;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        outgoingPage.setVisibility(View.GONE);
        outgoingPage.setTranslationX(0f);
        controller.transitioning = false;
        controller.overlayView.setVisibility(View.GONE);
        controller.announcePage();
    }
}
