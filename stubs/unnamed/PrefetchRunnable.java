// Stand-in for the engine's prefetch of one url of a custom tabs client: the url is prefetched
// (speculatively or not, with the referrer that the session may send). No network here: the url
// joins the connection's prefetched urls.
package unnamed;

import org.chromium.chrome.browser.customtabs.CustomTabsConnection;

public final class PrefetchRunnable implements Runnable {
    public String url;
    public boolean speculative;
    public String referrerUrl;

    @Override
    public void run() {
        CustomTabsConnection.i.add(url);
    }
}
