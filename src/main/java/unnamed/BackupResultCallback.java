package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import org.chromium.chrome.browser.bare.backup.BareBackupRestoreFragment;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The backup file that the user picked to restore from (the backup page's restore row, or
 * bringing data over from a file): its bytes go to the restore page as its session. No file (the
 * picker was cancelled) opens nothing; an unreadable one shows the generic error.
 */
public final class BackupResultCallback implements ActivityResultCallback<Uri> {
    public Fragment fragment;

    @Override
    public void onActivityResult(Uri file) {
        Context context = fragment.getContext();
        if (file == null || context == null) return;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = context.getContentResolver().openInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        } catch (IOException | RuntimeException e) {
            AlertDialogBuilders.showError(context, R.string.bare_backup_error_generic);
            return;
        }
        if (BareBackupRestoreFragment.pendingTask != null) BareBackupRestoreFragment.pendingTask.destroy();
        BareBackupRestoreFragment.pendingTask = new RestoreSession(bytes.toByteArray());
        BareBackupRestoreFragment.pendingFlag = false;
        BareBackupRestoreFragment.pendingJson = null;
        SettingsNavigationFactory.a.navigateTo(context, BareBackupRestoreFragment.class, null, false);
    }
}
