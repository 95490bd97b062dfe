package unnamed;

import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceInfo;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceRequest;
import android.os.Build;

/**
 * One step of a transfer, run on the main thread; the mode says which. 0: the session's deadline
 * passed. 3: the receipt went out a while ago, so the receiving side ends. 6: the receiver
 * declined the offer. 7: the package is being sent. 8: it arrived (no move), so the sender is
 * done. 9: it arrived for a move, so the sender waits for the receipt. 10: the receiver stopped
 * before its receipt. 11: discovery is run again. 12: the sender went away after a move's
 * package. 13: the peer confirmed the pairing code. 14: it didn't. 15: any old group is gone, so
 * the search begins: the receiving side offers its service, the sending side looks for it.
 */
public final class TransferAction implements Runnable {
    /** The DNS-SD service type under which a receiving device offers itself. */
    public static final String SERVICE_TYPE = "_baredirect._tcp";

    private final byte mMode;
    public BareDirectTransfer transfer;

    public TransferAction(byte mode) {
        mMode = mode;
    }

    @Override
    public void run() {
        BareDirectTransfer t = transfer;
        if (t.ended) return;
        switch (mMode) {
            case 0:
                t.finishWithError(R.string.bare_direct_error_timeout);
                break;
            case 3:
            case 12:
                t.finish(9, 0);
                break;
            case 6:
                t.finishWithError(R.string.bare_direct_error_declined);
                break;
            case 7:
                t.setState(7);
                break;
            case 8:
                t.finish(8, 0);
                break;
            case 9:
                t.setState(11);
                break;
            case 10:
                t.finishWithError(R.string.bare_direct_error_stopped);
                break;
            case 11:
                t.discoverPeers();
                break;
            case 13:
                t.ready = true;
                t.onHandshakeDone();
                break;
            case 14:
                t.finishWithError(R.string.bare_direct_error_code_refused);
                break;
            case 15: {
                t.setState(1);
                WifiP2pManager manager = t.p2pManager;
                if (t.sharing) {
                    PeerFoundListener found = new PeerFoundListener();
                    found.transfer = t;
                    manager.setDnsSdResponseListeners(t.p2pChannel, found, null);
                    manager.addServiceRequest(t.p2pChannel, WifiP2pDnsSdServiceRequest.newInstance(), null);
                } else {
                    manager.addLocalService(t.p2pChannel,
                            WifiP2pDnsSdServiceInfo.newInstance(Build.MODEL, SERVICE_TYPE, null), null);
                }
                t.discoverPeers();
                break;
            }
            default:
                throw new IllegalArgumentException("mode " + mMode);
        }
    }
}
