/*
 * Reads the profile's clear-on-exit mask, sets or clears one bit to match the switch, and writes
 * the mask back.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.bare.settings.BareClearOnExitSettings;
import org.chromium.components.prefs.PrefService;

/** Sets or clears one type's bit of the profile's clear-on-exit mask. */
public final class ClearTypeListener implements Preference.OnPreferenceChangeListener {
    public BareClearOnExitSettings fragment;
    public int bit;

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        PrefService prefs = ProfilePrefs.get(fragment.B0);
        int types = prefs.getInt("bare.clear_on_exit_types");
        // For example, turning bit 1 on in 0b101 gives 0b111, and turning bit 0 off in 0b101 gives
        // 0b100.
        types = (Boolean) newValue ? types | (1 << bit) : types & ~(1 << bit);
        prefs.setInteger("bare.clear_on_exit_types", types);
        return true;
    }
}
