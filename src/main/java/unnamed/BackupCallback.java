package unnamed;

import android.content.pm.PackageManager;

import org.chromium.chrome.browser.bare.backup.BareBackupBridge$TransferCallback;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Arrays;

/**
 * The sending side's package is built: it is kept for the receiver's request, a move keeps the
 * counts its receipt must show (the digest), and the offer goes out (frame 6) for the receiving
 * user to accept (state 6).
 */
public final class BackupCallback implements BareBackupBridge$TransferCallback {
    public BareDirectTransfer transfer;
    public boolean full;
    public boolean move;

    @Override
    public void onTransfer(byte[] data, String digest) {
        BareDirectTransfer t = transfer;
        if (t.ended) {
            if (data != null) Arrays.fill(data, (byte) 0);
            return;
        }
        JSONObject offer = new JSONObject();
        try {
            if (data == null) throw new JSONException("no package");
            if (move) t.expectedReceipt = new JSONObject(digest);
            offer.put("kind", full ? "full" : "partial");
            offer.put("move", move);
            offer.put("bare_version", t.context.getPackageManager().getPackageInfo(t.context.getPackageName(), 0).versionName);
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            t.finishWithError(R.string.bare_backup_error_generic);
            return;
        }
        t.pendingPackage = data;
        t.backgroundExecutor.execute(() -> {
            try {
                BareDirectTransfer.writeJsonFrame(t.controlStream, 6, offer);
            } catch (IOException e) {
                // The reading side sees the connection go.
            }
        });
        t.setState(6);
    }
}
