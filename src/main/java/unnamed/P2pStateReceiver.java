/*
 * Reacts to Wi-Fi Direct broadcasts for one transfer once it has been registered. It ends the
 * transfer when Wi-Fi Direct turns off and otherwise asks the manager for the connection info.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pManager;

/**
 * Wi-Fi Direct's broadcasts during a transfer: turned off, it ends the transfer; a changed
 * connection asks for the group's info (GroupInfoListener).
 */
public final class P2pStateReceiver extends BroadcastReceiver {
    private final BareDirectTransfer mTransfer;

    public P2pStateReceiver(BareDirectTransfer transfer) {
        mTransfer = transfer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BareDirectTransfer t = mTransfer;
        // Broadcasts that arrive after the transfer ended are ignored.
        if (t.ended) return;
        if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // A missing extra reads as 0, which is not the disabled state, so the transfer goes
            // on.
            if (intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, 0) == WifiP2pManager.WIFI_P2P_STATE_DISABLED) {
                t.finishWithError(R.string.android_p2p_wifi_off);
            }
            return;
        }
        // Any other action, such as a changed connection, asks for the current connection info.
        GroupInfoListener listener = new GroupInfoListener();
        listener.controller = t;
        t.p2pManager.requestConnectionInfo(t.p2pChannel, listener);
    }
}
