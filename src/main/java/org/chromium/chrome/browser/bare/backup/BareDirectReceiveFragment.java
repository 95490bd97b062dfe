/*
 * Drives the receiving side of a direct transfer. Every onStateChanged call discards the current
 * screen and rebuilds it from pendingState. In state 9, with the peer confirmed and accepted, the
 * key is taken out of the transfer, wrapped in a RestoreSession and parked with a JSON description
 * in static fields of BareBackupRestoreFragment. The code then navigates to that fragment and back
 * from this one. State 6 shows a prompt with two buttons, and any other state shows
 * populatePreferences' rows or a waiting message.
 */
package org.chromium.chrome.browser.bare.backup;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.preference.PreferenceScreen;

import java.util.Arrays;

import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BareDirectTransfer;
import unnamed.DirectTransferFragment;
import unnamed.PermissionCallback;
import unnamed.RestoreSession;
import unnamed.RetryDiscoveryRunnable;
import unnamed.SettingsNavigator;
import unnamed.TransferActionRunnable;
import unnamed.WifiDirectPermissionRequester;

/** Receiving side of a direct device-to-device transfer; a finished transfer opens the restore
 * page. */
public class BareDirectReceiveFragment extends DirectTransferFragment {
    /**
     * Makes o1 start the permission check and discovery at most once per fragment instance, and
     * only while no transfer exists.
     */
    public boolean mDiscoveryRequested;

    @Override
    public final void onStateChanged() {
        Context context = F0();

        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(F0());
        setPreferenceScreen(screen);

        BareDirectTransfer transfer = pendingState;
        if (transfer != null && transfer.state == 9
                && transfer.peerConfirmed && transfer.acceptedByPeer) {
            byte[] secret = transfer.key;
            // Clearing the field takes the key out of the transfer. A later call in the same state
            // finds null, adds nothing and leaves the fresh screen empty.
            transfer.key = null;
            // The secret is only handed on while the peer is still confirmed and accepted.
            if (secret != null && (!transfer.peerConfirmed || !transfer.acceptedByPeer)) {
                Arrays.fill(secret, (byte) 0);
                secret = null;
            }
            if (secret != null) {
                boolean move = transfer.closing;
                String peerModel = transfer.model;
                String peerVersion = transfer.label;

                Bundle args = getArguments();
                boolean fromWelcome = args != null && args.getBoolean("from_welcome");

                // The first key byte selects the kind: 2 gives "full", while any other value or an
                // empty array gives "setup".
                boolean fullTransfer = secret.length > 0 && secret[0] == 2;

                RestoreSession secretBytes = new RestoreSession(secret);
                Arrays.fill(secret, (byte) 0);
                // Only one pending session is kept, so one still sitting in the static field is
                // destroyed before it is replaced.
                RestoreSession previous = BareBackupRestoreFragment.pendingTask;
                if (previous != null) {
                    previous.destroy();
                }
                BareBackupRestoreFragment.pendingTask = secretBytes;
                BareBackupRestoreFragment.pendingFlag = fromWelcome;
                BareBackupRestoreFragment.pendingJson = null;
                JSONObject info = new JSONObject();
                try {
                    info.put("kind", fullTransfer ? "full" : "setup");
                    // True only for a full transfer whose closing flag is set; a setup transfer
                    // with closing set still writes false.
                    info.put("move", fullTransfer && move);
                    info.put("device_label", peerModel);
                    info.put("bare_version", peerVersion);
                } catch (JSONException e) {
                    // Not reached: none of these values is a non-finite number.
                }
                BareBackupRestoreFragment.pendingJson = info;

                SettingsNavigator navigator = SettingsNavigationFactory.a;
                // All three statics are assigned before navigating to the restore page, and this
                // page then navigates back.
                navigator.navigateTo(context, BareBackupRestoreFragment.class, null, false);
                navigator.navigateBack(this, null, null);
                return;
            }
        } else if (transfer != null && transfer.state == 6) {
            String model = transfer.model;
            // The title chooses between two strings on transfer.started. The body prefers the
            // closing text, which names the peer model, over the started/not-started pair.
            addMessage(screen,
                    context.getString(transfer.started ? 2132018842 : 2132018845, model),
                    transfer.closing
                            ? context.getString(2132018844, model)
                            : context.getString(transfer.started ? 2132018843 : 2132018846));
            TransferActionRunnable transferAction = new TransferActionRunnable((byte) 0);
            transferAction.transfer = transfer;
            addBackupButton(screen, 2132018795, transferAction);
            TransferActionRunnable cancelAction = new TransferActionRunnable((byte) 1);
            cancelAction.transfer = transfer;
            addBackupButton(screen, 2132018808, cancelAction);
        } else {
            RetryDiscoveryRunnable retry = new RetryDiscoveryRunnable((byte) 1);
            retry.fragment = this;
            // If populatePreferences returns false, two fallback messages are shown, the second
            // formatted with this device's Build.MODEL.
            if (!populatePreferences(screen, retry)) {
                addMessage(screen, context.getString(2132018869), context.getString(2132018871));
                addMessage(screen, context.getString(2132018865, Build.MODEL), null);
            }
        }
    }

    public final void checkPermissionsAndDiscover() {
        WifiDirectPermissionRequester requester = presenter;
        RetryDiscoveryRunnable onGranted = new RetryDiscoveryRunnable((byte) 0);
        onGranted.fragment = this;
        PermissionCallback callback = new PermissionCallback();
        callback.fragment = this;
        requester.checkWifiDirectPermissions(onGranted, callback);
    }

    @Override
    public final void o1() {
        super.o1();
        if (!mDiscoveryRequested && pendingState == null) {
            mDiscoveryRequested = true;
            checkPermissionsAndDiscover();
        }
    }
}
