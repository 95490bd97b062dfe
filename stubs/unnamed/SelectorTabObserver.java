// Stand-in for the engine's observer of every tab of a tab model selector: it hears of the tabs
// that its models add, move and close.
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;

public abstract class SelectorTabObserver implements TabModelEventObserver {
    public SelectorTabObserver(TabModelSelectorBase selector) {
        selector.addPendingEvent(this);
    }

    public void onTabCreated(TabImpl tab, int tabIndex) {}

    public void onTabDestroyed(Tab tab) {}

    public void onTabMoved(TabImpl tab, int moveFrom) {}

    public void onTabUpdated(TabImpl tab, int tabIndex) {}

    public void onTabContentChanged(TabImpl tab) {}

    @Override
    public void didAddTab(Tab tab, int type) {
        onTabCreated((TabImpl) tab, type);
    }

    @Override
    public void didMoveTab(Tab tab, int newIndex, int oldIndex) {
        onTabMoved((TabImpl) tab, oldIndex);
    }

    @Override
    public void didCloseTab(Tab tab) {
        onTabDestroyed(tab);
    }
}
