// Stand-in for the engine's tab: its id, its page (web contents, none for a native page), the urls
// it loaded (its history) and its title, its attached data and its observers.
package org.chromium.chrome.browser.tab;

import java.util.ArrayList;

import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

import unnamed.TabFeatureHost;

public class Tab {
    private static int sNextId;
    private final int mId = sNextId++;
    private final boolean mIncognito;
    private final WebContents mWebContents;
    private final ArrayList<GURL> mHistory = new ArrayList<>();
    private int mCurrent = -1;
    private boolean mClosing;
    private boolean mDestroyed;
    private final TabFeatureHost mUserData = new TabFeatureHost();
    public final ArrayList<Object> observers = new ArrayList<>();

    public Tab(WebContents webContents, GURL url) {
        mIncognito = false;
        mWebContents = webContents;
        mHistory.add(url);
        mCurrent = 0;
    }

    public Tab(boolean incognito, String url) {
        mIncognito = incognito;
        mWebContents = null;
        loadUrl(url);
    }

    public int getId() {
        return mId;
    }

    public GURL getUrl() {
        return mCurrent < 0 ? null : mHistory.get(mCurrent);
    }

    public String getTitle() {
        return mCurrent < 0 ? "" : getUrl().a;
    }

    /** Loads a url: it becomes the current entry, and the entries after the old one go. */
    public void loadUrl(String url) {
        while (mHistory.size() > mCurrent + 1) mHistory.remove(mHistory.size() - 1);
        mHistory.add(new GURL(url));
        mCurrent++;
    }

    public boolean canGoBack() {
        return mCurrent > 0;
    }

    public void goBack() {
        if (canGoBack()) mCurrent--;
    }

    public boolean canGoForward() {
        return mCurrent < mHistory.size() - 1;
    }

    public void goForward() {
        if (canGoForward()) mCurrent++;
    }

    /** A native page (such as the new tab page) is drawn by the browser, not by web contents. */
    public boolean isNativePage() {
        return getUrl() != null && getUrl().a.startsWith("chrome-native://");
    }

    public WebContents getWebContents() {
        return mWebContents;
    }

    public boolean isClosing() {
        return mClosing;
    }

    public void setClosing(boolean closing) {
        mClosing = closing;
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    /** isIncognito. */
    public boolean e() {
        return mIncognito;
    }

    /** isInitialized: not yet destroyed. */
    public boolean K() {
        return !mDestroyed;
    }

    /** destroy. */
    public void N() {
        mDestroyed = true;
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
