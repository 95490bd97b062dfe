/*
 * Runs one of two steps of saving a backup key, chosen by the mode byte. Mode 0 encrypts the key
 * bytes in payload with AES/GCM under a key from BackupKeyStore, zeroes those bytes, and posts a
 * mode 1 task through PostTask. That task carries the same fragment and dialog and the Base64
 * blob, or null when the key was empty or encryption threw. Mode 1 dismisses the dialog. If both
 * the blob and the fragment's folder URI are present, it stores the backup settings in
 * BackupPrefs, schedules the backup job and moves the fragment to step 4. Otherwise it shows an
 * error.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.bare.backup.BareAutoBackupJobService;
import org.chromium.chrome.browser.bare.backup.BareAutoBackupSetupFragment;

public final class BackupKeyTask implements Runnable {
    /**
     * Selects the branch in run: 0 encrypts, and any other value stores the result.
     */
    public final byte mode;
    public BareAutoBackupSetupFragment fragment;
    public AlertDialog dialog;
    /**
     * Holds a byte array key in mode 0, and in mode 1 the Base64 String or null.
     */
    public Serializable payload;

    public BackupKeyTask(byte b) {
        this.mode = b;
    }

    @Override
    public final void run() {
        String encoded = null;
        switch (this.mode) {
            case 0: {
                BareAutoBackupSetupFragment bareAutoBackupSetupFragment = this.fragment;
                byte[] key = (byte[]) this.payload;
                AlertDialog alertDialog = this.dialog;
                // A null or empty key skips encryption, so encoded stays null and the mode 1 task
                // shows the error instead of saving.
                if (key != null && key.length != 0) {
                    try {
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // Mode 1 is Cipher.ENCRYPT_MODE; no IV is passed in, so getIV reads back
                        // the one the cipher chose, which the blob must carry for decryption.
                        cipher.init(1, BackupKeyStore.getKey(true));
                        byte[] iv = cipher.getIV();
                        byte[] sealed = cipher.doFinal(key);
                        // The stored blob is the IV followed by the ciphertext.
                        byte[] blob = new byte[iv.length + sealed.length];
                        System.arraycopy(iv, 0, blob, 0, iv.length);
                        System.arraycopy(sealed, 0, blob, iv.length, sealed.length);
                        // Flag 2 is Base64.NO_WRAP, so the stored string has no line breaks.
                        encoded = Base64.encodeToString(blob, 2);
                    } catch (GeneralSecurityException | RuntimeException e) {
                        // Only the exception's class name is logged, and encoded stays null.
                        Log.w("cr_BareBackupKey", "Couldn't keep the key: ".concat(e.getClass().getSimpleName()));
                    }
                }
                if (key != null) {
                    // The plain key bytes are zeroed whether or not encryption worked; this clears
                    // the caller's array too, since payload holds that same array.
                    Arrays.fill(key, (byte) 0);
                }
                BackupKeyTask next = new BackupKeyTask((byte) 1);
                next.fragment = bareAutoBackupSetupFragment;
                next.dialog = alertDialog;
                next.payload = encoded;
                PostTask.c(7, next,
                        CodeLocation.create(399, "org/chromium/chrome/browser/bare/backup/BareAutoBackupSetupFragment.java",
                        "lambda$keep$1"));
                return;
            }
            default: {
                BareAutoBackupSetupFragment bareAutoBackupSetupFragment = this.fragment;
                Dialog dialog = this.dialog;
                String str = (String) this.payload;
                // The dialog is dismissed first, on both the save and the error paths.
                dialog.dismiss();
                Context context = bareAutoBackupSetupFragment.F0();
                if (str != null) {
                    Uri uri = bareAutoBackupSetupFragment.folderUri;
                    if (uri != null) {
                        int rule = bareAutoBackupSetupFragment.rule;
                        String label = bareAutoBackupSetupFragment.folderLabel;
                        boolean usesCode = bareAutoBackupSetupFragment.enabled;
                        SharedPreferences preferences = BackupPrefs.prefs();
                        String previousUri = preferences.getString("folder_uri", null);
                        // When a different folder was saved before, its persisted read and write
                        // grant (flags 1 and 2, so 3) is released before the new folder replaces
                        // it.
                        if (previousUri != null && !previousUri.equals(uri.toString())) {
                            Context appContext = AppContext.applicationContext;
                            Uri oldUri = Uri.parse(previousUri);
                            try {
                                appContext.getContentResolver().releasePersistableUriPermission(oldUri, 3);
                            } catch (SecurityException e) {
                                // The old grant may no longer be held.
                            }
                        }
                        // One edit writes the whole setup: schema 1, rule, folder URI and label,
                        // key blob and secret kind. It also resets last_success_ms to 0 and
                        // last_error to none, and removes in_progress_ms.
                        preferences.edit().putInt("schema", 1).putInt("rule", rule)
                                .putString("folder_uri", uri.toString()).putString("folder_label", label)
                                .putString("key_blob", str).putString("secret_kind", usesCode ? "code" : "passphrase")
                                .putLong("last_success_ms", 0L).putString("last_error", "none")
                                .remove("in_progress_ms").apply();
                        // A second edit stores sessions_ok from the fragment's pendingUpdate.
                        BackupPrefs.prefs().edit().putBoolean("sessions_ok", bareAutoBackupSetupFragment.pendingUpdate).apply();
                        BareAutoBackupJobService.schedule();
                        bareAutoBackupSetupFragment.step = 4;
                        bareAutoBackupSetupFragment.rebuildScreen();
                        return;
                    }
                }
                // Reached when the blob or the folder URI is null; the error shows only when
                // context is non-null.
                if (context != null) {
                    AlertDialogBuilders.showError(context, 2132018628);
                }
                return;
            }
        }
    }
}
