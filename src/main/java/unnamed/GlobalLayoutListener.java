package unnamed;

import android.view.ViewTreeObserver;

/**
 * Keeps the setup wizard the only thing that accessibility services see as views come and go
 * beside it, and brings its first page in once it is laid out.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SetupWizardController controller;

    public GlobalLayoutListener(SetupWizardController controller) {
        this.controller = controller;
    }

    @Override
    public void onGlobalLayout() {
        controller.hideOtherViews();
        controller.animateFirstPageIn();
    }
}
