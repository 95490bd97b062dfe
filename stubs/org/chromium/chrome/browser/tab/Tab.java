// Stand-in for the engine's tab: its id, its page (web contents, or none), the urls
// it loaded (its history), its title and its group; it tells its observers when it closes and is
// destroyed (TabImpl also when a load starts), and keeps its navigation as its saved state once
// destroyed.
package org.chromium.chrome.browser.tab;

import org.chromium.base.ObserverList;
import org.chromium.base.Token;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import unnamed.ContextMenuTab;
import unnamed.TabEventObserver;
import unnamed.TabFeatureHost;

public class Tab implements ContextMenuTab {
    private static int sNextId;
    private final int mId = sNextId++;
    private final boolean mIncognito;
    private final ArrayList<GURL> mHistory = new ArrayList<>();
    private int mCurrent = -1;
    private boolean mClosing;
    private boolean mDestroyed;
    private final WebContents mWebContents;
    private String mTitle = "";
    private Token mGroupId;
    private boolean mHidden;
    private boolean mPinned;
    private WebContentsState mSavedState;
    private final TabFeatureHost mHost = new TabFeatureHost();
    protected final ObserverList<TabEventObserver> mObservers = new ObserverList<>();

    public Tab(WebContents webContents, GURL url) {
        mIncognito = false;
        mWebContents = webContents;
        mHistory.add(url);
        mCurrent = 0;
    }

    public Tab(boolean incognito, String url) {
        this(incognito, url, null);
    }

    public Tab(boolean incognito, String url, WebContents webContents) {
        mIncognito = incognito;
        mWebContents = webContents;
        loadUrl(url);
    }

    public int getId() {
        return mId;
    }

    public GURL getUrl() {
        return mCurrent < 0 ? null : mHistory.get(mCurrent);
    }

    /** The page's title; a newly loaded page has none until it is set. */
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /** Loads a url: it becomes the current entry, and the entries after the old one go. */
    public void loadUrl(String url) {
        while (mHistory.size() > mCurrent + 1) mHistory.remove(mHistory.size() - 1);
        mHistory.add(new GURL(url));
        mCurrent++;
        mTitle = "";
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

    /** The tab's page; a destroyed tab has none. */
    public WebContents getWebContents() {
        return mDestroyed ? null : mWebContents;
    }

    public boolean isClosing() {
        return mClosing;
    }

    public void setClosing(boolean closing) {
        mClosing = closing;
        if (closing) {
            for (TabEventObserver observer : mObservers) observer.onTabClosed(this);
        }
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    /** isIncognito. */
    public boolean e() {
        return mIncognito;
    }

    public boolean isIncognito() {
        return mIncognito;
    }

    /** Whether the tab is out of sight: every tab but the selected one of its model. */
    public boolean isHidden() {
        return mHidden;
    }

    public void setHidden(boolean hidden) {
        mHidden = hidden;
    }

    public boolean getIsPinned() {
        return mPinned;
    }

    public void setIsPinned(boolean pinned) {
        mPinned = pinned;
    }

    /** The tab group it belongs to; null outside a group. */
    public Token getTabGroupId() {
        return mGroupId;
    }

    public void setTabGroupId(Token groupId) {
        mGroupId = groupId;
    }

    /** getUserDataHost: the data that features attach to the tab. */
    public TabFeatureHost c0() {
        return mHost;
    }

    /** The saved state of a tab without live contents: its navigation once it was destroyed. */
    public WebContentsState w() {
        return mSavedState;
    }

    /** isInitialized: not yet destroyed. */
    public boolean K() {
        return !mDestroyed;
    }

    /** destroy: the navigation is kept as the saved state. */
    public void N() {
        if (mDestroyed) return;
        mDestroyed = true;
        GURL url = getUrl();
        byte[] spec = (url == null ? "" : url.a).getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(spec.length);
        buffer.put(spec).flip();
        mSavedState = new WebContentsState(mCurrent, buffer);
        for (TabEventObserver observer : mObservers) observer.onTabDestroyed(this);
    }

    /** Prepares the contents for a deferred close; there are none here. */
    public void I() {}

    /** addObserver. */
    public void T(TabEventObserver observer) {
        mObservers.addObserver(observer);
    }

    public boolean hasObserver(TabEventObserver observer) {
        return mObservers.hasObserver(observer);
    }

    /** removeObserver. */
    public void M(TabEventObserver observer) {
        mObservers.removeObserver(observer);
    }
}
