// Stand-in for the engine's saved state of a tab: its contents' state (a), url (p) and when it was
// last shown (e).
package org.chromium.chrome.browser.tab;

import org.chromium.url.GURL;

public class TabState {
    public WebContentsState a;
    public GURL p;
    public long e;
}
