package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.bare.backup.BareAutoBackupSetupFragment;

/**
 * The setup's results: a folder picked in the document tree picker is kept (its grant persisted)
 * and checked; the code dialog's bytes are kept as the backup key, off the main flow.
 */
public final class FragmentCallback implements ActivityResultCallback<ActivityResult>, Callback<Object> {
    public BareAutoBackupSetupFragment fragment;

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) return;
        Uri folder = data.getData();
        try {
            fragment.F0().getContentResolver().takePersistableUriPermission(
                    folder, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (SecurityException e) {
            // Not persistable; the check below finds the folder can't be written.
        }
        fragment.checkFolder(folder);
    }

    @Override
    public void onResult(Object code) {
        BackupKeyTask task = new BackupKeyTask((byte) 0);
        task.fragment = fragment;
        task.dialog = fragment.progressDialog;
        task.payload = (byte[]) code;
        fragment.progressDialog = null;
        BareAutoBackupSetupFragment.pendingPassphrase = null;
        PostTask.c(5, task, CodeLocation.create(56, "unnamed/FragmentCallback.java", "onResult"));
    }
}
