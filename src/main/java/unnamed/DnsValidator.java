package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

import org.chromium.chrome.browser.privacy.secure_dns.SecureDnsProviderPreference;

/**
 * Checks the typed DoH server once typing rests, and hands the preference its config with the
 * result, so that a bad server shows the error.
 */
public final class DnsValidator implements Runnable {
    public SecureDnsProviderPreference preference;

    /** A DoH template: an https address with a host, optionally with the {?dns} variable. */
    public static boolean isValid(String url) {
        try {
            URI uri = new URI(url.replace("{?dns}", ""));
            return "https".equals(uri.getScheme()) && uri.getHost() != null;
        } catch (URISyntaxException e) {
            return false;
        }
    }

    @Override
    public void run() {
        DnsConfig config = preference.mConfig;
        DnsConfig checked = new DnsConfig(config.url, config.secure, isValid(config.url));
        if (preference.callChangeListener(checked) && !checked.equals(config)) {
            preference.mConfig = checked;
        }
        preference.updateViews();
    }
}
