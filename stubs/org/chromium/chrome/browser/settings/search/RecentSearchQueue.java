// Stand-in for the engine's recent settings searches of the running application, newest last.
package org.chromium.chrome.browser.settings.search;

import android.content.Context;

import java.util.LinkedHashMap;

import unnamed.AppContext;

public class RecentSearchQueue extends LinkedHashMap<String, Object> {
    private static RecentSearchQueue sInstance;
    private static Context sOwner;

    /** Whether the queue changed since it was last saved. */
    public boolean q;

    /** The queue of the running application. */
    public static RecentSearchQueue b() {
        if (sInstance == null || sOwner != AppContext.applicationContext) {
            sInstance = new RecentSearchQueue();
            sOwner = AppContext.applicationContext;
        }
        return sInstance;
    }
}
