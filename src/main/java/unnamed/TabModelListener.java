package unnamed;

import org.chromium.chrome.browser.tab.Tab;

/** Keeps the upgrade intro above a tab that opens while it shows; destroy() stops listening. */
public final class TabModelListener implements TabModelEventObserver {
    public final UpgradeIntroPresenter presenter;

    public TabModelListener(UpgradeIntroPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void didAddTab(Tab tab, int type) {
        presenter.overlayView.bringToFront();
    }

    public void destroy() {
        presenter.activity.selector().dispatchTabEvent(this);
    }
}
