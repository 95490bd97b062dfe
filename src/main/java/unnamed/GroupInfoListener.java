/*
 * Handles Wi-Fi P2P connection info for a BareDirectTransfer controller. Callbacks that arrive
 * after the controller has ended, or that carry null info, are ignored. Losing a group that was
 * already confirmed reports a fixed error id. The first formed group that has an owner address
 * queues an OwnerTask on the controller's I/O executor.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;

import java.net.InetAddress;

public final class GroupInfoListener implements WifiP2pManager.ConnectionInfoListener {
    public BareDirectTransfer controller;

    @Override
    public final void onConnectionInfoAvailable(WifiP2pInfo info) {
        BareDirectTransfer controller = this.controller;
        if (controller.ended) return;
        if (info == null) return;

        boolean formed = info.groupFormed;
        if (!formed) {
            if (controller.confirmed)
                controller.finishWithError(2132018825);
            return;
        } else if (controller.confirmed) return;

        InetAddress address = info.groupOwnerAddress;
        if (address != null) {
            // Set before the task is queued, so later callbacks for the same group return early.
            controller.confirmed = true;
            if (!controller.sharing)
                controller.setState(3);

            OwnerTask task = new OwnerTask();
            task.owner = controller;
            task.groupOwnerAddress = address;
            task.isGroupOwner = info.isGroupOwner;

            controller.ioExecutor.execute(task);
        }
    }
}
