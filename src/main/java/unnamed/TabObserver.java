/*
 * Lets implementers react when a tab is shown and when it is hidden.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public interface TabObserver {
    void onTabShown(Tab tab);

    void onTabHidden(Tab tab);
}
