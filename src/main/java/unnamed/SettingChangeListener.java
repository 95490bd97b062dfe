/*
 * Turns a preference change into a stored incognito value, and returns true only after writing so
 * the preference widget also keeps the new value.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

/** Stores an incognito setting: 0 biometric only, 1 block screenshots, 2 wipe-after minutes. */
public final class SettingChangeListener implements Preference.OnPreferenceChangeListener {
    private final byte mKind;

    public SettingChangeListener(byte kind) {
        mKind = kind;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (mKind == 2) {
            // The wipe-after choice arrives as a string, so "15" is stored as the int 15; a string
            // that is not a number throws NumberFormatException here.
            BareSharedPrefs.prefs.edit().putInt("Bare.Incognito.WipeAfter", Integer.parseInt((String) newValue)).apply();
        } else {
            // Kinds 0 and 1 share this one boolean write, and any kind other than 0 or 2 lands on
            // the screenshot key.
            ChromeSharedPreferences.getInstance().writeBoolean(
                    mKind == 0 ? "Bare.Incognito.BiometricOnly" : "Bare.Incognito.BlockScreenshots", (Boolean) newValue);
        }
        return true;
    }
}
