// Stand-in for the engine's tab thumbnail manager. No page is rendered here, so it has no
// thumbnail to hand back.
package org.chromium.chrome.browser.tab_ui;

import android.util.Size;

import org.chromium.base.Callback;

public class TabContentManager {
    /** getTabThumbnailWithCallback: the callback gets null, as there is no thumbnail. */
    public void f(int tabId, Size size, Callback callback) {
        callback.onResult(null);
    }
}
