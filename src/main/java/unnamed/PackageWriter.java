package unnamed;

import java.util.Arrays;

/**
 * The package arrived: it is kept (key) for the restore page, which state 9 opens. Mode 0 (a
 * move) keeps the connection for the receipt; mode 1 ends the transfer.
 */
public final class PackageWriter implements Runnable {
    private final byte mMode;
    public BareDirectTransfer transfer;
    public byte[] bytes;

    public PackageWriter(byte mode) {
        mMode = mode;
    }

    @Override
    public void run() {
        if (transfer.ended) {
            Arrays.fill(bytes, (byte) 0);
            return;
        }
        transfer.key = bytes;
        if (mMode == 0) {
            transfer.setState(9);
        } else {
            transfer.finish(9, 0);
        }
    }
}
