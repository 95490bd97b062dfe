// Stand-in for the engine's web app registry: the installed web apps and when each was last used;
// i() drops those unused for longer than the registry keeps them.
package org.chromium.chrome.browser.webapps;

import java.util.HashMap;

public class WebappRegistry {
    public static final long KEEP_UNUSED_MS = 91L * 24 * 60 * 60 * 1000;

    public final HashMap<String, Long> lastUsedMs = new HashMap<>();

    /** unregisterOldWebapps. */
    public void i() {
        long now = System.currentTimeMillis();
        lastUsedMs.values().removeIf(lastUsed -> now - lastUsed > KEEP_UNUSED_MS);
    }
}
