// Stand-in for the engine's offline pages bridge of a profile: the handle of its native side (a),
// one bridge for each profile.
package org.chromium.chrome.browser.offlinepages;

import java.util.WeakHashMap;

import org.chromium.chrome.browser.profiles.Profile;

public class OfflinePageBridge {
    private static final WeakHashMap<Profile, OfflinePageBridge> sBridges = new WeakHashMap<>();
    private static long sNextHandle = 1;

    public final long a = sNextHandle++;

    /** getForProfile. */
    public static OfflinePageBridge a(Profile profile) {
        return sBridges.computeIfAbsent(profile, p -> new OfflinePageBridge());
    }
}
