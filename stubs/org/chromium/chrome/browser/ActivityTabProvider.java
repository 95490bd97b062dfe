// Stand-in for the engine's provider of the activity's current tab.
package org.chromium.chrome.browser;

import org.chromium.chrome.browser.tab.Tab;

import java.util.function.Supplier;

public class ActivityTabProvider {
    private final Supplier<Tab> mTab;

    public ActivityTabProvider(Supplier<Tab> tab) {
        mTab = tab;
    }

    public Tab get() {
        return mTab.get();
    }
}
