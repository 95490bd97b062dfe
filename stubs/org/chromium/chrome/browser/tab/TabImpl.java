// Stand-in for the engine's TabImpl: a tab, its id and its page.
package org.chromium.chrome.browser.tab;

import org.chromium.content_public.browser.WebContents;

public class TabImpl {
    /** The tab's id. */
    public final int b;
    /** The tab's page. */
    public WebContents j;

    public TabImpl(int id, WebContents webContents) {
        b = id;
        j = webContents;
    }
}
