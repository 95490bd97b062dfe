package unnamed;

/**
 * Hands what the transfer's connection learnt to the main thread. Mode 0: the pairing code, which
 * the user is to compare with the other device's (state 4). Modes 1 (sending side) and 2
 * (receiving side): the peer's model.
 */
public final class StateChangeTask implements Runnable {
    private final byte mMode;
    public BareDirectTransfer transfer;
    public String model;

    public StateChangeTask(byte mode) {
        mMode = mode;
    }

    @Override
    public void run() {
        if (transfer.ended) return;
        if (mMode == 0) {
            transfer.bareVersion = model;
            transfer.setState(4);
            return;
        }
        transfer.model = model;
        transfer.notifyStateChanged();
    }
}
