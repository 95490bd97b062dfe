/*
 * Relays tab events to a TabSwitcherController. A page load starting or a tab closing turns
 * interactability off, and an explicit interactability change is passed straight through.
 * Selection triggers a refresh.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;

public final class TabStateForwarder implements TabEventObserver {

    public TabSwitcherController controller;

    @Override
    public final void onPageLoadStarted(final TabImpl tab,
            final int value) {
        controller.setInteractable(false);
    }

    @Override
    public final void onTabSelected(final Tab tab) {
        controller.refresh();
    }

    @Override
    public final void onTabInteractabilityChanged(final boolean isInteractable) {
        controller.setInteractable(isInteractable);
    }

    @Override
    public final void onTabClosed(final Tab tab) {
        controller.setInteractable(false);
    }

    @Override
    public final void onTabDestroyed(final Tab tab) {
        // Destruction does both, turning interactability off before the refresh.
        controller.setInteractable(false);
        controller.refresh();
    }
}
