// Stand-in for the engine's url check of the new tab page.
package unnamed;

import org.chromium.url.GURL;

public final class NtpUrls {
    public static boolean isNtpUrl(GURL url) {
        return url.a.startsWith("chrome-native://newtab") || url.a.startsWith("chrome://newtab");
    }
}
