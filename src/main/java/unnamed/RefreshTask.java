/*
 * Runnable that reads a fresh status for the owning DownloadBridge's context through
 * StatusProvider, stores it on the bridge, and then refreshes the bridge.
 */
package unnamed;

public final class RefreshTask implements Runnable {
    public DownloadBridge owner;

    @Override
    public final void run() {
        DownloadBridge downloadBridge = this.owner;
        downloadBridge.status = StatusProvider.from(downloadBridge.context).getStatus();
        downloadBridge.refresh();
    }
}
