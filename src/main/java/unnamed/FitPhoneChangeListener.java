/*
 * Writes the switch's new boolean to the Chrome shared preferences and returns true, so the switch
 * takes the value.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

/** Stores the fit-phone switch of the developer settings. */
public final class FitPhoneChangeListener implements Preference.OnPreferenceChangeListener {
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        ChromeSharedPreferences.getInstance().writeBoolean("Bare.UserAgent.FitPhone", (Boolean) newValue);
        return true;
    }
}
