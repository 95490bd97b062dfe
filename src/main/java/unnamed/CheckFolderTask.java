/*
 * Checks a picked document tree in two passes of the same class. Mode 0 reads the display name of
 * the tree's root document and whether it may be written. It then posts a mode 1 copy carrying the
 * fragment, context, dialog, URI and both results. Mode 1 closes the dialog, stores the folder or
 * an error text on the fragment, and rebuilds its screen.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.R;
import org.chromium.chrome.browser.bare.backup.BareAutoBackupSetupFragment;

/**
 * Mode 0 checks a picked folder (it exists and may be written) and posts a mode 1 copy, which
 * takes the folder into the setup or says why not, and redraws the step.
 */
public final class CheckFolderTask implements Runnable {
    public final byte mode;
    public BareAutoBackupSetupFragment fragment;
    public DocumentTreeHelper folderHelper;
    public Context context;
    public AlertDialog dialog;
    public Uri uri;
    public boolean writable;
    public String label;

    public CheckFolderTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            CheckFolderTask result = new CheckFolderTask((byte) 1);
            result.fragment = fragment;
            result.context = context;
            result.dialog = dialog;
            result.uri = uri;
            // A tree URI is not itself a document, so the root document's URI is built from the
            // tree's document id before its name is asked for.
            result.label = folderHelper.getDisplayName(
                    DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri)));
            // A null label is taken as a folder that is gone, and the short circuit then skips the
            // permission check.
            result.writable = result.label != null && folderHelper.hasWritePermission();
            PostTask.c(7, result, CodeLocation.create(37, "unnamed/CheckFolderTask.java", "run"));
            return;
        }
        dialog.dismiss();
        if (writable) {
            fragment.folderUri = uri;
            fragment.folderLabel = label;
            fragment.statusText = null;
        } else {
            fragment.statusText = context.getString(R.string.bare_backup_err_folder_gone);
        }
        fragment.rebuildScreen();
    }
}
