package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.bare.backup.BareBackupSettingsFragment;

/** The backup page's restore row: asks for the backup file to restore from. */
public final class RestoreClickListener implements Preference.OnPreferenceClickListener {
    public BareBackupSettingsFragment fragment;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.mLauncher.launch(new String[] {"*/*"});
        return true;
    }
}
