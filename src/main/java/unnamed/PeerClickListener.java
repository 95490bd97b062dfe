/*
 * Starts a connection to the device whose row was tapped and moves the transfer to state 3. The
 * discovery poll is stopped before the connect call.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pConfig;

import androidx.preference.Preference;

/** A found device's row: connects to it, which stops the search. */
public final class PeerClickListener implements Preference.OnPreferenceClickListener {
    public BareDirectTransfer transfer;
    public PeerState peer;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        BareDirectTransfer t = transfer;
        // States above 2 mean a connection is already under way, so a second tap does nothing. The
        // click still counts as handled.
        if (t.ended || t.state > 2) return true;
        // Stopping the poll ends the search for more devices.
        t.handler.removeCallbacks(t.pollTask);
        t.model = peer.name;
        WifiP2pConfig config = new WifiP2pConfig();
        config.deviceAddress = peer.address;
        ChannelActionListener listener = new ChannelActionListener();
        listener.transfer = t;
        listener.action = new DiscoveryCallback();
        t.p2pManager.connect(t.p2pChannel, config, listener);
        t.setState(3);
        return true;
    }
}
