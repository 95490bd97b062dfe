/*
 * Writes the quick extension install switch's new value to the browser's shared preferences. It
 * returns true so the switch shows the new state.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

/** Stores the quick extension install switch. */
public final class QuickCrxListener implements Preference.OnPreferenceChangeListener {
    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {
        ChromeSharedPreferences.getInstance().writeBoolean("Bare.Extensions.QuickCrx", (Boolean) value);
        return true;
    }
}
