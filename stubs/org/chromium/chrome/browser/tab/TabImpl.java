// Stand-in for the engine's tab implementation: the tab that tab models hold, with its id in b and
// its page in j (and the id again in V, its profile in c, as the window launcher reads them); a tab
// that the browser opens in its window gets its page from the engine, and the engine's tab helpers;
// it tells its observers that a page load started.
package org.chromium.chrome.browser.tab;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

import unnamed.TabEventObserver;

public class TabImpl extends Tab {
    /** The tab's id. */
    public final int b;
    /** The tab's page. */
    public WebContents j;
    public final int V;
    public Profile c;

    public TabImpl(boolean incognito, String url) {
        super(incognito, url);
        b = getId();
        V = b;
    }

    /** A tab opened in a window: its page is shown there, and the tab helpers are made for it. */
    public TabImpl(boolean incognito, String url, WindowAndroid window) {
        super(incognito, url, new WebContentsImpl(window));
        b = getId();
        V = b;
        j = getWebContents();
        TabHelpers.initTabHelpers(this);
    }

    public TabImpl(int id, WebContents webContents) {
        super(webContents, new GURL(""));
        b = id;
        V = id;
        j = webContents;
    }

    public TabImpl(int id, WebContents webContents, Profile profile) {
        this(id, webContents);
        c = profile;
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        for (TabEventObserver observer : mObservers) observer.onPageLoadStarted(this, 0);
    }
}
