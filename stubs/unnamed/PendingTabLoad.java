// Stand-in for the engine's observer of a tab whose unload handlers run before it closes.
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;

public class PendingTabLoad implements TabEventObserver {
    public Tab tab;
    public WebContents webContents;
    public TabRouteCallback callback;
    public TabRouteFilter filter;
}
