package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Mode 0: the receipt of a move was checked; the transfer ends (state 12) with the counts that
 * differed (first: the transfer, second: their names). Mode 1: closes the sockets (first, second)
 * of an ended transfer.
 */
public final class TransferEndTask implements Runnable {
    private final byte mMode;
    public Object first;
    public Object second;

    public TransferEndTask(byte mode) {
        mMode = mode;
    }

    @Override
    public void run() {
        if (mMode == 0) {
            BareDirectTransfer transfer = (BareDirectTransfer) first;
            transfer.pendingPeers = (ArrayList) second;
            transfer.finish(12, 0);
            return;
        }
        for (Object socket : new Object[] {first, second}) {
            try {
                if (socket != null) ((Closeable) socket).close();
            } catch (IOException e) {
                // Already gone.
            }
        }
    }
}
