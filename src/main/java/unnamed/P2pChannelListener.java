package unnamed;

import android.net.wifi.p2p.WifiP2pManager;

/** Wi-Fi Direct dropped the transfer's channel: the transfer ends with the connection lost. */
public final class P2pChannelListener implements WifiP2pManager.ChannelListener {
    public BareDirectTransfer transfer;

    @Override
    public void onChannelDisconnected() {
        transfer.finishWithError(2132018825);
    }
}
