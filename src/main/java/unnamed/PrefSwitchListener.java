package unnamed;

import androidx.preference.Preference;

/** Stores a look and feel switch's new state under its preference name. */
public final class PrefSwitchListener implements Preference.OnPreferenceChangeListener {
    public String prefName;

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        BareSharedPrefs.prefs.edit().putBoolean(prefName, (Boolean) newValue).apply();
        return true;
    }
}
