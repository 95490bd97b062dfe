package unnamed;

import org.chromium.chrome.browser.tab.Tab;

/** The selector's observer of its models: a selected tab is the selector's activated tab. */
public final class SelectorModelObserver implements TabModelEventObserver {
    public TabModelSelectorBase selector;

    @Override
    public void didSelectTab(Tab tab, int type, int lastId) {
        if (tab != null) selector.onTabActivated(tab, type);
    }
}
