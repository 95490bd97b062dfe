package unnamed;

import J.N;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import org.chromium.base.Callback;
import org.chromium.chrome.R;
import org.chromium.chrome.browser.bare.backup.BareBackupCreateFragment;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;

/**
 * The manual backup's steps: the code dialog's result (the code's bytes) asks for a file, and the
 * chosen file gets the backup that the native side builds from the page's choices.
 */
public final class FolderPickerCallback implements ActivityResultCallback<Uri>, Callback<Object> {
    public BareBackupCreateFragment fragment;

    /** Asks for the file to save to, under a dated name. */
    public static void chooseFile(BareBackupCreateFragment fragment) {
        Calendar now = Calendar.getInstance();
        fragment.launcher.launch((String) N.OIIIII(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)));
    }

    @Override
    public void onResult(Object code) {
        fragment.passphraseBytes = (byte[]) code;
        chooseFile(fragment);
    }

    /** No file (the picker was cancelled) saves nothing. */
    @Override
    public void onActivityResult(Uri file) {
        if (file == null) return;
        Context context = fragment.F0();
        AlertDialog dialog = AlertDialogBuilders.showProgress(context, R.string.bare_backup_saving);
        boolean batch = fragment.kindPreference.selected;
        String dnsHost = fragment.includeDnsSwitch.isVisible() && fragment.includeDnsSwitch.isChecked()
                ? fragment.defaultFolder : "";
        Callback<byte[]> built = bytes -> fragment.finishWithMessage(
                dialog, write(context, file, bytes) ? 2132018745 : R.string.bare_backup_error_generic);
        N.VOOOZZ(0, batch ? fragment.passphraseBytes : null, dnsHost, built, batch,
                batch && fragment.includeSessionsSwitch.isChecked());
    }

    private static boolean write(Context context, Uri file, byte[] bytes) {
        if (bytes == null) return false;
        try (OutputStream out = context.getContentResolver().openOutputStream(file, "wt")) {
            out.write(bytes);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
