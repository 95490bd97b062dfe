/*
 * Writes the switch's new value to the Chrome shared preferences as soon as it changes; returning
 * true lets the switch keep that value.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

/** Stores the filter switch of the security settings. */
public final class BareFilterListener implements Preference.OnPreferenceChangeListener {
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        ChromeSharedPreferences.getInstance().writeBoolean("Chrome.Bare.BareFilterEnabled", (Boolean) newValue);
        return true;
    }
}
