// Stand-in for the engine's step after a sign-out: clears the browsing data when asked, then runs
// the callback.
package unnamed;

import org.chromium.chrome.browser.browsing_data.BrowsingDataBridge;

public final class ClearDataTask implements Runnable {
    public boolean clearData;
    public BrowsingDataBridge browsingDataBridge;
    public Runnable callback;

    @Override
    public void run() {
        if (clearData) {
            browsingDataBridge.clearBrowsingData(callback);
        } else if (callback != null) {
            callback.run();
        }
    }
}
