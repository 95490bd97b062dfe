package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import org.chromium.chrome.browser.bare.backup.BareAutoBackupFragment;

/**
 * The largest-backup dialog, which the retention row opens: keeps the picked value as the
 * retention and redraws the page.
 */
public final class MaxSizeChoiceListener implements DialogInterface.OnClickListener {
    public BareAutoBackupFragment fragment;
    public int[] values;
    public Context context;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BackupPrefs.prefs().edit().putInt("retention", values[which]).apply();
        dialog.dismiss();
        fragment.populatePreferences();
    }
}
