package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import org.chromium.chrome.browser.bare.backup.BareAutoBackupFragment;
import org.chromium.chrome.browser.bare.backup.BareAutoBackupJobService;

/**
 * Turning automatic backup off: the setup, its kept key and status are dropped, the folder's
 * grant is released and the backup job is cancelled; the choices stay for a later setup.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public BareAutoBackupFragment fragment;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String folder = BackupPrefs.prefs().getString("folder_uri", null);
        if (folder != null) {
            try {
                AppContext.applicationContext.getContentResolver().releasePersistableUriPermission(
                        Uri.parse(folder), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (SecurityException e) {
                // The grant was already gone.
            }
        }
        BackupPrefs.prefs().edit().remove("schema").remove("folder_uri").remove("folder_label").remove("key_blob")
                .remove("secret_kind").remove("last_success_ms").remove("last_error").remove("in_progress_ms").apply();
        BareAutoBackupJobService.schedule();
        fragment.populatePreferences();
    }
}
