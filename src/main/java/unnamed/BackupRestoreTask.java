/*
 * Runs a backup receipt step once: when fragment.F0() returns non-null, it hands callback and json
 * to the fragment's sendReceipt. A JSONException thrown there cancels the transfer callback
 * instead of escaping run. When F0() returns null, nothing happens.
 */
package unnamed;

import org.chromium.chrome.browser.bare.backup.BareBackupRestoreFragment;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackupRestoreTask implements Runnable {
    public BareBackupRestoreFragment fragment;
    public BareDirectTransfer callback;
    public JSONObject json;

    @Override
    public final void run() {
        BareBackupRestoreFragment restoreFragment = this.fragment;
        BareDirectTransfer transferCallback = this.callback;
        JSONObject jsonObj = this.json;
        if (restoreFragment.F0() != null) {
            try {
                restoreFragment.sendReceipt(transferCallback, jsonObj);
            } catch (JSONException e) {
                transferCallback.cancel();
            }
        }
    }

}
