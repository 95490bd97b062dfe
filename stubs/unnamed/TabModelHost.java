// Stand-in for the engine's holder of a tab model.
package unnamed;

import org.chromium.chrome.browser.tabmodel.TabModel;

public class TabModelHost {
    public TabModel tabModel;
}
