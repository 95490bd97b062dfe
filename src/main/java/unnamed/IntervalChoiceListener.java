package unnamed;

import android.content.DialogInterface;

import org.chromium.chrome.browser.bare.backup.BareAutoBackupFragment;

/**
 * The backup interval dialog, which the frequency row opens: keeps the picked value as the
 * frequency and redraws the page.
 */
public final class IntervalChoiceListener implements DialogInterface.OnClickListener {
    public BareAutoBackupFragment fragment;
    public int[] values;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BackupPrefs.prefs().edit().putInt("frequency", values[which]).apply();
        dialog.dismiss();
        fragment.populatePreferences();
    }
}
