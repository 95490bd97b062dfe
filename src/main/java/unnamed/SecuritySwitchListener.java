package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.profiles.Profile;

/** Stores a security switch of the profile through its setter. */
public final class SecuritySwitchListener implements Preference.OnPreferenceChangeListener {
    public SecurityPrefSetter setter;
    public Profile profile;

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        setter.accept(profile, (Boolean) newValue);
        return true;
    }
}
