// Stand-in for the engine's tab implementation: the tab that tab models hold, with its id in b; it
// tells its observers that a page load started.
package org.chromium.chrome.browser.tab;

import unnamed.TabEventObserver;

public class TabImpl extends Tab {
    public final int b;

    public TabImpl(boolean incognito, String url) {
        super(incognito, url);
        b = getId();
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        for (TabEventObserver observer : mObservers) observer.onPageLoadStarted(this, 0);
    }
}
