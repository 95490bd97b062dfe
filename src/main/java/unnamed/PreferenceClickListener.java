/*
 * Handles two rows of the automatic backup setup by mode: 0 ends the setup, and any other value
 * opens a document tree picker through the fragment's launcher. Both count the click as handled.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.bare.backup.BareAutoBackupSetupFragment;

/** The automatic backup setup's rows: 0 cancels the setup, 1 asks for another folder. */
public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final byte mode;
    public BareAutoBackupSetupFragment fragment;

    public PreferenceClickListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (mode == 0) {
            fragment.finishAndDisable();
        } else {
            fragment.launcher.launch(DocumentTreeHelper.createOpenTreeIntent());
        }
        return true;
    }
}
