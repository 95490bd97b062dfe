// Stand-in for the engine's tab: its page, its URL, its attached data and its observers.
package org.chromium.chrome.browser.tab;

import java.util.ArrayList;

import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

import unnamed.TabFeatureHost;

public class Tab {
    private final WebContents mWebContents;
    private final GURL mUrl;
    private final TabFeatureHost mUserData = new TabFeatureHost();
    public final ArrayList<Object> observers = new ArrayList<>();

    public Tab(WebContents webContents, GURL url) {
        mWebContents = webContents;
        mUrl = url;
    }

    public WebContents getWebContents() {
        return mWebContents;
    }

    public GURL getUrl() {
        return mUrl;
    }

    /** getUserDataHost. */
    public TabFeatureHost c0() {
        return mUserData;
    }

    /** addObserver. */
    public void T(Object observer) {
        observers.add(observer);
    }
}
