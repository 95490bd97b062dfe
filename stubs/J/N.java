// Stand-in for the engine's native side (J.N): one method a native signature, whose first argument
// picks the native. It answers from what the engine's stand-ins keep (a profile's prefs) and keeps
// what the code hands it.
package J;

import java.util.HashMap;
import java.util.WeakHashMap;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.prefs.PrefService;

public final class N {
    /** What the code handed the native side, by signature and number (e.g. "VZ5"). */
    public static final HashMap<String, Object> handed = new HashMap<>();

    /** The level that the engine found for each web contents; none gives 0. */
    public static final WeakHashMap<Object, Integer> contentLevels = new WeakHashMap<>();

    private static PrefService prefs(Object profile) {
        return ((Profile) profile).prefs;
    }

    public static int I(int id) {
        if (id == 9) {
            // The secure DNS mode: 0 off, 1 automatic (the engine's default), 2 secure.
            String mode = prefs(ProfileManager.b()).getString("dns_over_https.mode");
            return "off".equals(mode) ? 0 : "secure".equals(mode) ? 2 : 1;
        }
        throw new UnsupportedOperationException("N.I(" + id + ")");
    }

    public static Object O(int id) {
        if (id == 24) {
            // The secure DNS server (DoH template) in use.
            return prefs(ProfileManager.b()).getString("dns_over_https.templates");
        }
        throw new UnsupportedOperationException("N.O(" + id + ")");
    }

    public static Object OO(int id, Object arg) {
        if (id == 9) {
            // The sites that the profile allows to read canvas data.
            return prefs(arg).getList("bare.canvas_allowed_sites").toArray(new String[0]);
        }
        throw new UnsupportedOperationException("N.OO(" + id + ")");
    }

    public static int IO(int id, Object arg) {
        switch (id) {
            case 7:
                // The profile's preloading state: 0 none, 1 standard.
                return prefs(arg).getBoolean("preload_pages.enabled") ? 1 : 0;
            case 15:
                return contentLevels.getOrDefault(arg, 0);
            default:
                throw new UnsupportedOperationException("N.IO(" + id + ")");
        }
    }

    public static void VZ(int id, boolean value) {
        // 5: the validity of the secure DNS config that the preference shows.
        handed.put("VZ" + id, value);
    }
}
