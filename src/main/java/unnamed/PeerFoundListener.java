package unnamed;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;

/**
 * The sending side's discovery: each device that offers the transfer service joins the transfer's
 * peers, under the name it offers it with (its model), once.
 */
public final class PeerFoundListener implements WifiP2pManager.DnsSdServiceResponseListener {
    public BareDirectTransfer transfer;

    @Override
    public void onDnsSdServiceAvailable(String instanceName, String registrationType, WifiP2pDevice device) {
        BareDirectTransfer t = transfer;
        if (t.ended || registrationType == null || !registrationType.startsWith(TransferAction.SERVICE_TYPE)
                || t.stateMap.containsKey(device.deviceAddress)) {
            return;
        }
        PeerState peer = new PeerState();
        peer.name = instanceName;
        peer.address = device.deviceAddress;
        t.stateMap.put(device.deviceAddress, peer);
        t.setState(t.state == 1 ? 2 : t.state);
    }
}
