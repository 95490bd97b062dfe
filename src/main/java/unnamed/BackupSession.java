package unnamed;

import J.N;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.DocumentsContract;

import org.chromium.base.Callback;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

/**
 * One automatic backup: the native side builds it sealed with the kept key, as the setup's rule
 * asks (a full backup or the settings alone), it is written into the backup folder as a temp file
 * and read back, then BackupWriteTask puts it in place and records how it went.
 */
public final class BackupSession {
    public int backupType;
    public DocumentTreeHelper folder;

    public static void start(Context context, byte[] key) {
        SharedPreferences prefs = BackupPrefs.prefs();
        BackupSession session = new BackupSession();
        session.backupType = BackupPrefs.getRetention();
        session.folder = new DocumentTreeHelper(context, Uri.parse(prefs.getString("folder_uri", "")));
        prefs.edit().putLong("in_progress_ms", System.currentTimeMillis()).apply();
        if (!session.folder.hasWritePermission()) {
            session.complete(0L, "permission_lost", null);
            return;
        }
        Callback<byte[]> built = session::write;
        // Rule 1 keeps the settings alone.
        boolean full = BackupPrefs.getRule() != 1;
        N.VOOOZZ(0, key, "", built, full, full && prefs.getBoolean("include_cookies", true));
    }

    private void write(byte[] bytes) {
        if (bytes == null) {
            complete(0L, "write_failed", null);
            return;
        }
        Uri tree = folder.treeUri;
        Uri temp;
        try {
            temp = DocumentsContract.createDocument(folder.context.getContentResolver(),
                    DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree)),
                    "application/octet-stream", "Bare backup.tmp");
        } catch (FileNotFoundException | RuntimeException e) {
            temp = null;
        }
        if (temp == null) {
            complete(0L, "folder_gone", null);
            return;
        }
        try {
            folder.writeBytes(temp, bytes);
        } catch (IOException | RuntimeException e) {
            folder.delete(temp);
            complete(0L, "write_failed", null);
            return;
        }
        BackupWriteTask task = new BackupWriteTask((byte) 1);
        task.callback = this;
        task.target = temp;
        task.value = Arrays.equals(bytes, folder.readBytes(temp));
        task.fileSize = bytes.length;
        task.run();
    }

    /** Ends the backup with its status ("none" when it worked), its size and its file's name. */
    public void complete(long size, String status, String fileName) {
        BackupWriteTask task = new BackupWriteTask((byte) 0);
        task.callback = this;
        task.target = status;
        task.value = fileName;
        task.fileSize = size;
        task.run();
    }

    public void reportStatus(String status) {
        SharedPreferences.Editor editor = BackupPrefs.prefs().edit().putString("last_error", status).remove("in_progress_ms");
        if ("none".equals(status)) editor.putLong("last_success_ms", System.currentTimeMillis());
        editor.apply();
    }
}
