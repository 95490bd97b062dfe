// Stand-in for the engine's tab creator: opens a tab with a url.
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;

public interface TabLauncher {
    Tab launch(LoadUrlParams params, int type, Tab parent);
}
