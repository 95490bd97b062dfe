// Stand-in for the engine's url helpers under their obfuscated name: whether a url is the new tab
// page.
package unnamed;

import org.chromium.url.GURL;

public final class loh {
    /** isNtpUrl. */
    public static boolean l(GURL url) {
        return url != null && (url.a.startsWith("chrome-native://newtab") || url.a.startsWith("chrome://newtab"));
    }
}
