// Stand-in for the engine's URL helpers of the new tab page and the omnibox.
package unnamed;

import org.chromium.url.GURL;

public final class NtpUtils {
    /** Whether the url is the new tab page's. */
    public static boolean isNtpUrl(GURL url) {
        return url != null && (url.a.startsWith("chrome-native://newtab") || url.a.startsWith("chrome://newtab"));
    }

    /** The URL as the omnibox shows it: without its http or https scheme. */
    public static String getDisplayUrl(String url, boolean trimScheme) {
        if (url == null || !trimScheme) return url;
        return url.replaceFirst("^https?://", "");
    }
}
