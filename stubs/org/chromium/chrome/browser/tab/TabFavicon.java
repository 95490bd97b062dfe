// Stand-in for the engine's tab favicons. No page is loaded here, so no tab has a favicon.
package org.chromium.chrome.browser.tab;

import android.graphics.Bitmap;

public final class TabFavicon {
    public static Bitmap getBitmapWithFallback(Tab tab, boolean fallback) {
        return null;
    }
}
