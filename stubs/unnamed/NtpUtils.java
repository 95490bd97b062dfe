// Stand-in for the engine's URL helpers of the new tab page and the omnibox.
package unnamed;

public final class NtpUtils {
    /** The URL as the omnibox shows it: without its http or https scheme. */
    public static String getDisplayUrl(String url, boolean trimScheme) {
        if (url == null || !trimScheme) return url;
        return url.replaceFirst("^https?://", "");
    }
}
