// Stand-in for the engine's custom tabs connection: the client manager (c), the urls prefetched so
// far (i), and which urls may be prefetched (h: http and https ones).
package org.chromium.chrome.browser.customtabs;

import android.net.Uri;

import java.util.HashSet;

public class CustomTabsConnection {
    public static final HashSet i = new HashSet();

    public final ClientManager c = new ClientManager();

    public static boolean h(Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }
}
