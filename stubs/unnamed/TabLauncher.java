// Stand-in for the engine's tab creator: opens a tab with a url, of a launch type, from a parent.
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.LoadUrlParams;

public interface TabLauncher {
    Tab launch(LoadUrlParams params, int type, Tab parent);

    /** createTab: the launcher of the model already knows whether it opens incognito tabs. */
    default void createTab(LoadUrlParams params, int launchType, TabImpl parent, boolean incognito) {
        launch(params, launchType, parent);
    }
}
