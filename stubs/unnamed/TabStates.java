// Stand-in for the engine's tab card state: the tab's url and title at that moment.
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

public final class TabStates {
    public final GURL url;
    public final String title;

    private TabStates(GURL url, String title) {
        this.url = url;
        this.title = title;
    }

    public static TabStates of(Tab tab) {
        return new TabStates(tab.getUrl(), tab.getTitle());
    }
}
