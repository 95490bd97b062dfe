package unnamed;

import android.net.wifi.p2p.WifiP2pManager;

/**
 * The answer to a Wi-Fi Direct request: the next step runs either way (removing a group that
 * isn't there fails, and a failed discovery runs again at the next poll), unless the transfer
 * ended meanwhile.
 */
public final class ChannelActionListener implements WifiP2pManager.ActionListener {
    public BareDirectTransfer transfer;
    public Runnable action;

    @Override
    public void onSuccess() {
        if (!transfer.ended) action.run();
    }

    @Override
    public void onFailure(int reason) {
        onSuccess();
    }
}
