// Stand-in for the engine's item delegate of a page's context menu: the tab whose page was pressed.
package unnamed;

import org.chromium.content_public.browser.WebContents;

public interface ContextMenuTab {
    boolean isIncognito();

    WebContents getWebContents();
}
