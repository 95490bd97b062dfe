/*
 * Stores the given tab on the observer and updates its URL. A missing or incognito tab gives null,
 * a visible normal tab gives its URL, and a hidden normal tab makes no update.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabCallback implements Callback {
    public TabUrlObserver owner;

    @Override
    public final void onResult(Object obj) {
        TabUrlObserver observer = owner;
        Tab tab = (Tab) obj;
        observer.tab = tab;
        if (observer.tab == null) {
            observer.updateUrl(null);
        } else if (!tab.isIncognito()) {
            if (!observer.tab.isHidden()) {
                observer.updateUrl(observer.tab.getUrl());
            }
        } else {
            observer.updateUrl(null);
            // Only an incognito tab is passed the observer through M.
            observer.tab.M(observer);
        }
    }
}
