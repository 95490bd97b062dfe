package unnamed;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.util.List;

import org.chromium.chrome.browser.bare.translate.BareTranslateSettingsFragment;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

/**
 * Handles changes to the translate preferences.
 */
public final class TranslatePreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    /**
     * type chooses the branch: 0 is the enable switch, 1 is the target language, 2 and 3 the text
     * of the server URL and API key dialogs, and any other value is the page-translation toggle.
     * target must be the matching class.
     */
    public final byte type;
    
    public Object target;
    
    public TranslatePreferenceChangeListener(byte type) {
        this.type = type;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        byte type = this.type;
        boolean ret = false;
        switch (type) {
            case 0: {
                BareTranslateSettingsFragment fragment = (BareTranslateSettingsFragment) target;
                SettingsPageParams PAGE_PARAMS = BareTranslateSettingsFragment.PAGE_PARAMS;
                boolean enabled = (boolean) value;
                // Turning the feature off is always accepted. Turning it on is accepted only when
                // the server URL passes isSecureOrLocalUrl; otherwise the edit dialog opens and
                // false rejects this change.
                if (!enabled) {
                    TranslateState.setEnabled(false);
                    fragment.updateSwitches();
                    ret = true;
                } else {
                    boolean isLocal =
                            TranslateUtils.isSecureOrLocalUrl(TranslateLanguages.getServerUrl());
                    if (!isLocal) {
                        String serverUrl = TranslateLanguages.getServerUrl();
                        TranslatePreferenceChangeListener listener =
                                new TranslatePreferenceChangeListener((byte) 2);
                        listener.target = fragment;
                        fragment.showEditDialog(2132019163, 2132019161, serverUrl, 16, listener);
                    } else {
                        TranslateState.setEnabled(true);
                        fragment.updateSwitches();
                        ret = true;
                    }
                }
                break;
            }
            case 1: {
                BareTranslateSettingsFragment fragment = (BareTranslateSettingsFragment) target;
                SettingsPageParams PAGE_PARAMS = BareTranslateSettingsFragment.PAGE_PARAMS;
                String targetLanguage = (String) value;
                List languages = TranslateLanguages.LANGUAGES;
                // The chosen language is persisted, and set on the list, before the summaries
                // refresh: the list would set it only after this listener returns.
                ChromeSharedPreferences.getInstance().writeString("Bare.Translate.Target", targetLanguage);
                ((ListPreference) preference).setValue(targetLanguage);
                fragment.updateTranslateSummaries();
                ret = true;
                break;
            }
            case 2:
            case 3: {
                // The text of an edit dialog: 2 the server URL, 3 the API key.
                BareTranslateSettingsFragment fragment = (BareTranslateSettingsFragment) target;
                ChromeSharedPreferences.getInstance().writeString(
                        type == 2 ? "Bare.Translate.Server" : "Bare.Translate.ApiKey", (String) value);
                fragment.updateTranslateSummaries();
                ret = true;
                break;
            }
            default: {
                BareTranslateToggleListener toggleListener = (BareTranslateToggleListener) target;
                SettingsPageParams PAGE_PARAMS = BareTranslateSettingsFragment.PAGE_PARAMS;
                boolean enabled = (boolean) value;
                // Enabling page translation also clears OwnServer, while disabling it leaves
                // OwnServer unchanged.
                ChromeSharedPreferences.getInstance().k("Bare.Translate.PageTranslation", enabled);
                if (enabled) {
                    ChromeSharedPreferences.getInstance().k("Bare.Translate.OwnServer", false);
                }

                toggleListener.run();
                ret = true;
                break;
            }
        }
        
        // False only when enabling with a server URL that fails the check.
        return ret;
    }
}
