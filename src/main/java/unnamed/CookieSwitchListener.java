package unnamed;

import androidx.preference.Preference;

/** The automatic backup's cookies switch: keeps whether backups include sign-ins. */
public final class CookieSwitchListener implements Preference.OnPreferenceChangeListener {
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        BackupPrefs.prefs().edit().putBoolean("include_cookies", (Boolean) newValue).apply();
        return true;
    }
}
