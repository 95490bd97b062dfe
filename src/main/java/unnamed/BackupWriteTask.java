/*
 * Runs one of two backup steps, chosen by the mode byte fixed at construction. Mode 0 passes a
 * status string to the BackupSession and, when that status is "none", stores the hash and size as
 * the last file in BackupPrefs. Any other mode finishes a backup: given a temporary file's Uri and
 * whether its hash checked out, it renames the file into place in the session's DocumentTreeHelper
 * folder, keeping any earlier file as ".old" until that succeeds, then deletes other listed files
 * and completes the session. callback, target, value and fileSize must be set before run, with
 * types matching the mode.
 */
package unnamed;

import J.N;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public final class BackupWriteTask implements Runnable {
    public BackupSession callback;
    public final byte mode;
    public Comparable target;
    public Object value;
    public long fileSize;

    public BackupWriteTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                BackupSession cb = callback;
                String fp = (String) target;
                String hash = (String) value;
                long size = fileSize;
                // Only a "none" status records the hash and size; any other status just goes to
                // reportStatus.
                if ("none".equals(fp)) {
                    BackupPrefs.prefs().edit()
                            .putString("last_file", hash)
                            .putLong("last_size", size)
                            .apply();
                }
                cb.reportStatus(fp);
                break;
            default:
                BackupSession cbB = callback;
                Uri srcUri = (Uri) target;
                boolean hashOk = (Boolean) value;
                long tempSize = fileSize;
                int type = cbB.backupType;
                DocumentTreeHelper helper = cbB.folder;
                // A failed hash check discards the temporary file and reports write_failed with
                // size 0 before anything else in the folder is touched.
                if (!hashOk) {
                    helper.delete(srcUri);
                    cbB.complete(0L, "write_failed", null);
                    return;
                }
                String destName;
                // Type 1 writes to one fixed name, so each such backup replaces the last; other
                // types get a name built natively from the local date and time.
                if (type == 1) {
                    destName = "Bare backup.bare";
                } else {
                    Calendar cal = Calendar.getInstance();
                    // Calendar.MONTH is zero-based, hence the +1: a March date passes 3, not 2.
                    destName = (String) N.OIIIII(
                            cal.get(1),
                            cal.get(2) + 1,
                            cal.get(5),
                            cal.get(11),
                            cal.get(12)
                    );
                }
                // An existing backup is kept as ".old" until the new file is in place.
                Uri existingUri = helper.find(destName);
                Uri oldBackupUri = null;
                if (existingUri != null) {
                    Uri oldExisting = helper.find(destName + ".old");
                    if (oldExisting != null) {
                        helper.delete(oldExisting);
                    }
                    // If the existing backup can't be renamed aside, the temporary file is deleted
                    // and the existing backup keeps its name.
                    oldBackupUri = helper.rename(existingUri, destName + ".old");
                    if (oldBackupUri == null) {
                        helper.delete(srcUri);
                        cbB.complete(0L, "write_failed", null);
                        return;
                    }
                }
                Uri resultUri = helper.rename(srcUri, destName);
                if (resultUri == null) {
                    // Puts the previous backup back under destName when the new file couldn't take
                    // that name.
                    if (oldBackupUri != null) {
                        helper.rename(oldBackupUri, destName);
                    }
                    helper.delete(srcUri);
                    cbB.complete(0L, "write_failed", null);
                    return;
                }
                // The ".old" copy is removed only once the new file holds destName.
                if (oldBackupUri != null) {
                    helper.delete(oldBackupUri);
                }
                // Names go to the native call joined by NUL characters and come back
                // NUL-separated; an empty result yields no names, since splitting "" would give
                // one empty name.
                String allFiles = (String) N.OIO(0, type, String.join("\0", helper.listNames()));
                List<String> fileList;
                if (allFiles.isEmpty()) {
                    fileList = new ArrayList<>();
                } else {
                    fileList = Arrays.asList(allFiles.split("\0"));
                }
                for (String fileName : fileList) {
                    // The backup just written is skipped even if the returned list names it.
                    if (!fileName.equals(destName)) {
                        Uri fileToDelete = helper.find(fileName);
                        if (fileToDelete != null) {
                            helper.delete(fileToDelete);
                        }
                    }
                }
                cbB.complete(tempSize, "none", destName);
                break;
        }
    }
}
