/*
 * Handles a value change on one main settings row, choosing the branch by the kind it was built
 * with. Every branch returns true, so the preference always keeps the new value.
 */
package unnamed;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import org.chromium.chrome.browser.settings.MainSettings;

/** Value changes of the main settings: 0 open links in apps, 1 smooth scrolling, 2 payments. */
public final class MainSettingsChangeListener implements Preference.OnPreferenceChangeListener {
    public final byte kind;
    public MainSettings settings;

    public MainSettingsChangeListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Any kind other than 0 or 1 takes the payments branch.
        switch (kind) {
            case 0:
                ListPreference list = (ListPreference) preference;
                OpenLinksPolicy.setCurrent(OpenLinksPolicy.fromValue((String) newValue));
                // The summary becomes the entry paired with the new value, so picking the second
                // value shows the second entry.
                list.setSummary(list.getEntries()[list.findIndexOfValue((String) newValue)]);
                return true;
            case 1:
                // Smooth scrolling is stored in BareSharedPrefs, not in a profile pref.
                BareSharedPrefs.prefs.edit().putBoolean("Chrome.Bare.SmoothScrolling", (Boolean) newValue).apply();
                return true;
            default:
                // This writes to the profile pref of settings.B0, so settings must be set before
                // any change arrives.
                ProfilePrefs.get(settings.B0).setBoolean("payments.can_make_payment_enabled", (Boolean) newValue);
                return true;
        }
    }
}
