package unnamed;

/**
 * The receiving user's answer to an offer: mode 0 accepts it, asking the sender for the package
 * (frame 7); mode 1 cancels the transfer (also the sender's cancel while it waits for a receipt).
 */
public final class TransferActionRunnable implements Runnable {
    private final byte mMode;
    public BareDirectTransfer transfer;

    public TransferActionRunnable(byte mode) {
        mMode = mode;
    }

    @Override
    public void run() {
        BareDirectTransfer t = transfer;
        if (mMode == 1) {
            t.cancel();
            return;
        }
        if (t.ended || t.acceptedByPeer) return;
        t.acceptedByPeer = true;
        t.sendControl(7);
        t.setState(7);
    }
}
