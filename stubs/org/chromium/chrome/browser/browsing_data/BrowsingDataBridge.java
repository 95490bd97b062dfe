// Stand-in for the engine's browsing data bridge: clears the profile's browsing data, then runs the
// callback. The engine's data isn't here: the clears are counted.
package org.chromium.chrome.browser.browsing_data;

public class BrowsingDataBridge {
    public int clears;

    public void clearBrowsingData(Runnable callback) {
        clears++;
        if (callback != null) callback.run();
    }
}
