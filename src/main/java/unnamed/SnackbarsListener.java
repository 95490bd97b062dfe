/*
 * Saves the switch's new value with an asynchronous apply, and returns true so the switch shows
 * it.
 */
package unnamed;

import androidx.preference.Preference;

/** Stores whether notices show as snackbars (Bare.Appearance.Snackbars). */
public final class SnackbarsListener implements Preference.OnPreferenceChangeListener {
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        BareSharedPrefs.prefs.edit().putBoolean("Bare.Appearance.Snackbars", (Boolean) newValue).apply();
        return true;
    }
}
