// Stand-in for the engine's observer of the current tab.
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public interface TabChangeObserver {
    void onTabChanged(Tab tab);

    void onTabCleared();
}
