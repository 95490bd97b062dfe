package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bare.backup.BareAutoBackupSetupFragment;

import java.util.Arrays;

/**
 * After the kept key was asked for: with the key a backup is written now; without it ("key_lost")
 * that is recorded, and mode 0 ("Back up now", with its dialog) opens the setup again; mode 1 is
 * the background job's, which has no dialog.
 */
public final class KeyCheckCallback implements Callback<Object> {
    public final byte mode;
    public AlertDialog dialog;
    public Context context;

    public KeyCheckCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public void onResult(Object result) {
        if (mode == 0) dialog.dismiss();
        if (result instanceof byte[]) {
            byte[] key = (byte[]) result;
            BackupSession.start(context, key);
            Arrays.fill(key, (byte) 0);
            return;
        }
        BackupPrefs.prefs().edit().putString("last_error", "key_lost").apply();
        if (mode == 0) BareAutoBackupSetupFragment.launchSettings(context, null);
    }
}
