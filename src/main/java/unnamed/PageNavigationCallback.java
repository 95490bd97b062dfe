package unnamed;

import androidx.activity.OnBackPressedCallback;

/** The back gesture in the setup wizard goes to the previous page; off on the first page. */
public final class PageNavigationCallback extends OnBackPressedCallback {
    public final SetupWizardController controller;

    public PageNavigationCallback(SetupWizardController controller) {
        super(false);
        this.controller = controller;
    }

    @Override
    public void handleOnBackPressed() {
        controller.goToPage(controller.currentPage - 1);
    }

    public void setCanGoBack(boolean canGoBack) {
        setEnabled(canGoBack);
    }

    public void detach() {
        remove();
    }
}
