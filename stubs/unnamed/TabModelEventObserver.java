// Stand-in for the engine's tab model observer.
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public interface TabModelEventObserver {
    default void didAddTab(Tab tab, int type) {}

    default void didSelectTab(Tab tab, int type, int lastId) {}

    default void didCloseTab(Tab tab) {}

    default void didMoveTab(Tab tab, int newIndex, int oldIndex) {}
}
