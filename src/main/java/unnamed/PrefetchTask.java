/*
 * Turns a list of URIs into prefetch jobs. It resolves the referrer string once, skips URIs for
 * which CustomTabsConnection.h returns false, and posts one PrefetchRunnable per remaining URI
 * through PostTask.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.browserservices.intents.SessionHolder$CustomTab;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;

public final class PrefetchTask implements Runnable {
    public SessionHolder$CustomTab session;
    public List urls;
    public ReferrerInfo referrer;
    public boolean speculative;
    public CustomTabsConnection connection;

    @Override
    public final void run() {
        List<Uri> urlsToPrefetch = urls;

        // The referrer is passed on only when it is non-null and connection.c.j accepts it for
        // this session. Otherwise every job gets null.
        String referrerStr = (referrer == null || !connection.c.j(session, referrer)) ? null : referrer.value.toString();
        for (Uri uri : urlsToPrefetch) {
            String uriStr = CustomTabsConnection.h(uri) ? uri.toString() : null;
            if (uriStr == null) continue;

            PrefetchRunnable prefetchRunnable = new PrefetchRunnable();
			prefetchRunnable.url = uriStr;
			prefetchRunnable.speculative = speculative;
			prefetchRunnable.referrerUrl = referrerStr;
			// Each URI is posted as its own task with the same speculative flag and referrer.
			PostTask.c(7, prefetchRunnable, 
					CodeLocation.create(731, 
								"org/chromium/chrome/browser/customtabs/CustomTabsConnection.java", 
								"lambda$prefetchInternal$0"));
        }
    }
}
