/*
 * Handles clicks on backup preferences, choosing what to do from the kind passed at construction.
 * Kind 0 opens a single-choice dialog for the maximum backup size, and kind 1 opens one for the
 * backup interval. Kind 2 asks the backup fragment to show its confirm dialog. Any other kind
 * treats target as a problem-state string and opens the matching setup step. Every branch reports
 * the click as handled.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import androidx.preference.Preference;

import org.chromium.chrome.browser.bare.backup.BareAutoBackupFragment;
import org.chromium.chrome.browser.bare.backup.BareAutoBackupSetupFragment;

public final class BareBackupPreferenceListener implements Preference.OnPreferenceClickListener {
  /**
   * Selects the branch in onPreferenceClick and fixes the runtime type target must have: a
   * BareAutoBackupFragment for kinds 0 to 2, and a String for any other kind.
   */
  public final byte kind;
  public Object target;
  public Context context;

  public BareBackupPreferenceListener(byte kind) { this.kind = kind; }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    switch (this.kind) {
      case 0:
        BareAutoBackupFragment fragment = (BareAutoBackupFragment) this.target;
        Context context = this.context;
        // values and labels are parallel arrays, so the label at index i stands for values[i]; the
        // unlimited label therefore maps to 0.
        int[] values = new int[] {1, 2, 3, 0};
        CharSequence[] labels = {
            fragment.getString(R.string.bare_backup_size_1mb),
            fragment.getString(R.string.bare_backup_size_10mb),
            fragment.getString(R.string.bare_backup_size_50mb),
            fragment.getString(R.string.bare_backup_size_unlimited),
        };
        int current = BackupPrefs.getRetention();
        // Index 1 stays the checked item when the stored retention matches none of the values. For
        // example, a stored 3 matches at index 2 and checks the 50mb label.
        int select = 1;
        for (int i = 0; i < 4; i++) {
          if (values[i] == current) {
            select = i;
          }
        }
        MaxSizeChoiceListener sizeListener = new MaxSizeChoiceListener();
        sizeListener.fragment = fragment;
        sizeListener.values = values;
        sizeListener.context = context;
        AlertDialogBuilders.create(context)
            .setTitle(R.string.bare_backup_set_max_size)
            .setSingleChoiceItems(
                labels,
                select,
                sizeListener)
            .setNegativeButton(android.R.string.cancel, null)
            .show();
        return true;
      case 1:
        BareAutoBackupFragment fragment2 = (BareAutoBackupFragment) this.target;
        Context context2 = this.context;
        int[] values2 = {1, 3, 5};
        CharSequence[] labels2 = {
            fragment2.getString(R.string.bare_backup_interval_6h),
            fragment2.getString(R.string.bare_backup_interval_12h),
            fragment2.getString(R.string.bare_backup_interval_24h),
        };
        int current2 = BackupPrefs.getFrequency();
        // A stored 1 checks index 0 and a stored 3 checks index 1. A stored 5, or any other value,
        // checks the last option, index 2.
        int select2 = current2 == 1 ? 0 : (current2 == 3 ? 1 : 2);
        IntervalChoiceListener intervalListener = new IntervalChoiceListener();
        intervalListener.fragment = fragment2;
        intervalListener.values = values2;
        AlertDialogBuilders.create(context2)
            .setTitle(R.string.bare_backup_set_interval)
            .setSingleChoiceItems(
                labels2,
                select2,
                intervalListener)
            .setNegativeButton(android.R.string.cancel, null)
            .show();
        return true;
      case 2:
        ((BareAutoBackupFragment) this.target).showConfirmDialog(this.context);
        return true;
      default:
        // The target holds a problem state key; each state opens the matching setup screen.
        Context context3 = this.context;
        switch ((String) this.target) {
          // Both of these states open the setup screen at its folder step.
          case "permission_lost":
          case "folder_gone":
            BareAutoBackupSetupFragment.launchSettings(context3, "folder");
            return true;
          case "key_lost":
            BareAutoBackupSetupFragment.launchSettings(context3, null);
            return true;
          default:
            BareAutoBackupSetupFragment.ensureKey(context3);
            return true;
        }
    }
  }
}
