// Stand-in for the engine's native delegate of a page's context menu: its native pointer (b, 0 once
// the native side is gone) and render frame (a); it keeps the urls of the downloads that it is
// asked to start (the engine downloads nothing here).
package org.chromium.chrome.browser.contextmenu;

import java.util.ArrayList;
import java.util.List;

import org.chromium.url.GURL;

public class ContextMenuNativeDelegateImpl {
    public long b;
    public Object a;
    public final List<String> downloads = new ArrayList<>();

    /** startDownload(url, isMedia). */
    public void b(GURL url, boolean isMedia) {
        downloads.add(url.a);
    }
}
