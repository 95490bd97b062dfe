// Stand-in for the engine's tab creator: opens a tab with a url, of a launch type, from a parent.
package unnamed;

import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.LoadUrlParams;

public interface TabLauncher {
    void createTab(LoadUrlParams params, int launchType, TabImpl parent, boolean incognito);
}
