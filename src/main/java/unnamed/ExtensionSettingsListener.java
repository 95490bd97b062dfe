/*
 * Saves one setting of the extensions page when its preference changes, choosing where to save by
 * kind. It always returns true, so the preference also keeps the new value.
 */
package unnamed;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import org.chromium.chrome.browser.bare.settings.BareExtensionsSettingsFragment;

/**
 * Stores a setting of the extensions page: kind 0 the presentation (and shows its label), 1
 * keep-alive and 2 the filter auto-update, both in the profile's prefs.
 */
public final class ExtensionSettingsListener implements Preference.OnPreferenceChangeListener {
    public final byte kind;
    /**
     * Must be set before a change of any kind other than 0, because those branches read the
     * fragment's profile.
     */
    public BareExtensionsSettingsFragment fragment;

    public ExtensionSettingsListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {
        switch (kind) {
            case 0:
                ListPreference list = (ListPreference) preference;
                // The list's value is a numeric string. For example, "2" is stored as 2.
                ExtensionPresentation.setPresentation(Integer.parseInt((String) value));
                // The summary becomes the entry label at the chosen value's index.
                list.setSummary(list.getEntries()[list.findIndexOfValue((String) value)]);
                break;
            case 1:
                ProfilePrefs.get(fragment.B0).setBoolean("bare.keep_extensions_alive", (Boolean) value);
                break;
            // Any kind other than 0 or 1 lands here.
            default:
                ProfilePrefs.get(fragment.B0).setBoolean("bare.ubo_auto_update", (Boolean) value);
                break;
        }
        return true;
    }
}
