// Stand-in for the engine's url helpers under their obfuscated name: whether a url is the new tab
// page, as NtpUtils tells.
package unnamed;

import org.chromium.url.GURL;

public final class loh {
    /** isNtpUrl. */
    public static boolean l(GURL url) {
        return NtpUtils.isNtpUrl(url);
    }
}
