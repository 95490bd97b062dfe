package unnamed;

/** The sender's offer reached the receiving side: what it holds, shown for the user to accept. */
public final class OfferHandler implements Runnable {
    public BareDirectTransfer transfer;
    public boolean isFull;
    public boolean isMove;
    public String bareVersion;

    @Override
    public void run() {
        if (transfer.ended) return;
        transfer.started = isFull;
        transfer.closing = isMove;
        transfer.label = bareVersion;
        transfer.setState(6);
    }
}
