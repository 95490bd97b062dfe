// Stand-in for the engine's tab observer: a tab's page loads, selection, interactability, closing
// and destruction.
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;

public interface TabEventObserver {
    default void onPageLoadStarted(TabImpl tab, int value) {}

    default void onTabSelected(Tab tab) {}

    default void onTabInteractabilityChanged(boolean isInteractable) {}

    default void onTabClosed(Tab tab) {}

    default void onTabDestroyed(Tab tab) {}
}
