// Stand-in for the engine's tab helpers: the helpers that a tab with a page gets when it is made,
// here its media session helper, which is destroyed with the tab.
package org.chromium.chrome.browser.tab;

import unnamed.MediaSessionTabBridge;
import unnamed.TabEventObserver;

public final class TabHelpers {
    public static void initTabHelpers(TabImpl tab) {
        MediaSessionTabBridge mediaSession = new MediaSessionTabBridge(tab);
        tab.T(new TabEventObserver() {
            @Override
            public void onTabDestroyed(Tab destroyed) {
                mediaSession.destroy();
            }
        });
    }
}
