// Stand-in for the engine's tab: initialized until it is destroyed. No page is rendered here.
package org.chromium.chrome.browser.tab;

public class Tab {
    private boolean mDestroyed;

    /** isInitialized: not yet destroyed. */
    public boolean K() {
        return !mDestroyed;
    }

    /** destroy. */
    public void N() {
        mDestroyed = true;
    }
}
