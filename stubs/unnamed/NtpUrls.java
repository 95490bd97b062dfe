// Stand-in for the engine's url check of the new tab page under another name: NtpUtils makes it.
package unnamed;

import org.chromium.url.GURL;

public final class NtpUrls {
    public static boolean isNtpUrl(GURL url) {
        return NtpUtils.isNtpUrl(url);
    }
}
