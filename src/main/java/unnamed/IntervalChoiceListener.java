package unnamed;

import android.content.DialogInterface;

import org.chromium.chrome.browser.bare.backup.BareAutoBackupFragment;
import org.chromium.chrome.browser.bare.backup.BareAutoBackupJobService;

/**
 * The backup interval dialog, which the frequency row opens: keeps the picked value as the
 * frequency, schedules the backup job at it and redraws the page.
 */
public final class IntervalChoiceListener implements DialogInterface.OnClickListener {
    public BareAutoBackupFragment fragment;
    public int[] values;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BackupPrefs.prefs().edit().putInt("frequency", values[which]).apply();
        BareAutoBackupJobService.schedule();
        dialog.dismiss();
        fragment.populatePreferences();
    }
}
