package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.bare.backup.BareAutoBackupSetupFragment;

/** A rule option of the setup: picks its rule and checks its row alone. */
public final class KindChangeListener implements Preference.OnPreferenceClickListener {
    public BareAutoBackupSetupFragment fragment;
    public int rule;
    public RadioPreference[] radios;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.rule = rule;
        for (RadioPreference radio : radios) {
            radio.X(radio == preference);
        }
        return true;
    }
}
