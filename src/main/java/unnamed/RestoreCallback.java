package unnamed;

import android.app.AlertDialog;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bare.backup.BareBackupRestoreFragment;

import java.util.Arrays;

/** The backup was opened with the code the user entered: the code is wiped and the answer shown. */
public final class RestoreCallback implements Callback<String> {
    public BareBackupRestoreFragment fragment;
    public byte[] secret;
    public AlertDialog dialog;

    @Override
    public void onResult(String response) {
        Arrays.fill(secret, (byte) 0);
        fragment.handleRestoreResult(dialog, response);
    }
}
