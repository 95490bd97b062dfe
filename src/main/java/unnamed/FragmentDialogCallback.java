package unnamed;

import android.app.AlertDialog;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bare.backup.BareBackupRestoreFragment;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The restore page's native answers. Mode 0: a transfer's package was opened, so its sections are
 * shown. Mode 1: the restore is done: its results show, what the restored prefs change outside the
 * pref store is applied, and a transfer gets its receipt.
 */
public final class FragmentDialogCallback implements Callback<String> {
    private final byte mMode;
    public BareBackupRestoreFragment fragment;
    public AlertDialog dialog;

    public FragmentDialogCallback(byte mode) {
        mMode = mode;
    }

    @Override
    public void onResult(String response) {
        if (mMode == 0) {
            fragment.handleRestoreResult(dialog, response);
            return;
        }
        dialog.dismiss();
        if (fragment.F0() == null) return;
        BareDirectTransfer transfer = fragment.transfer;
        try {
            JSONObject result = new JSONObject(response);
            fragment.showRestoreResult(result);
            fragment.applyRestoredPrefs(result.optJSONArray("restored_keys"));
            if (transfer != null) fragment.sendReceiptWhenWritten(transfer, result);
        } catch (JSONException e) {
            AlertDialogBuilders.showError(fragment.F0(), R.string.bare_backup_error_generic);
            if (transfer != null) transfer.cancel();
        }
    }
}
