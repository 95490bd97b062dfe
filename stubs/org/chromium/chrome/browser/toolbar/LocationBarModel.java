// Stand-in for the engine's location bar model: the current tab's url, and whether the location bar
// has the focus (m).
package org.chromium.chrome.browser.toolbar;

import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.url.GURL;

public class LocationBarModel {
    /** The location bar's url data. */
    public static class UrlData {
        public final GURL a;

        public UrlData(GURL url) {
            a = url;
        }
    }

    private final ActivityTabProvider mTabs;
    public boolean m;

    public LocationBarModel(ActivityTabProvider tabs) {
        mTabs = tabs;
    }

    /** getCurrentGurl. */
    public GURL g() {
        return mTabs.get() == null ? null : mTabs.get().getUrl();
    }

    /** getUrlBarData. */
    public UrlData l() {
        return new UrlData(g());
    }
}
