// Stand-in for the engine's observer of the current tab's url: it holds the tab and the url shown.
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

public class TabUrlObserver implements TabEventObserver {
    public Tab tab;
    public GURL url;

    public void updateUrl(GURL newUrl) {
        url = newUrl;
    }
}
