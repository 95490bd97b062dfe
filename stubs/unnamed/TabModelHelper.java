// Stand-in for the engine's tab model utilities.
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelHelper {
    public static Tab selectedTab(TabModel model) {
        return model.getTabAt(model.index());
    }
}
