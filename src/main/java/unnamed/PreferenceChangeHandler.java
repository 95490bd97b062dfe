package unnamed;

import android.content.Context;

import androidx.preference.Preference;

import org.chromium.chrome.browser.bare.backup.BareAutoBackupFragment;
import org.chromium.chrome.browser.bare.backup.BareAutoBackupSetupFragment;

/**
 * Rows of the automatic backup page, by mode: 0 choose another folder, 1 export passwords (the
 * engine's password manager, which is not here: not handled), 2 back up now, 3 more or fewer
 * options. data is a context, or the page for mode 3.
 */
public final class PreferenceChangeHandler implements Preference.OnPreferenceClickListener {
    public final byte mode;
    public Object data;

    public PreferenceChangeHandler(byte mode) {
        this.mode = mode;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch (mode) {
            case 0:
                BareAutoBackupSetupFragment.launchSettings((Context) data, "folder");
                return true;
            case 2:
                BareAutoBackupSetupFragment.ensureKey((Context) data);
                return true;
            case 3:
                BareAutoBackupFragment fragment = (BareAutoBackupFragment) data;
                fragment.mEnabled = !fragment.mEnabled;
                fragment.populatePreferences();
                return true;
            default:
                return false;
        }
    }
}
