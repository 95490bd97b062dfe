// Stand-in for the engine's watcher of the OS's Advanced Protection state: it records when the
// device came under Advanced Protection, and forgets it when the device leaves it.
package unnamed;

import android.content.SharedPreferences;

import org.chromium.chrome.browser.safe_browsing.AdvancedProtectionStatusManagerAndroidBridge;

public final class AdvancedProtectionHelper {
    public static void refresh() {
        SharedPreferences prefs = BareSharedPrefs.prefs;
        boolean under = AdvancedProtectionStatusManagerAndroidBridge.isUnderAdvancedProtection();
        long since = prefs.getLong("Chrome.OsAdvancedProtection.UpdatedTime", 0L);
        if (under && since == 0) {
            prefs.edit().putLong("Chrome.OsAdvancedProtection.UpdatedTime", System.currentTimeMillis()).apply();
        } else if (!under && since != 0) {
            prefs.edit().remove("Chrome.OsAdvancedProtection.UpdatedTime").apply();
        }
    }
}
