package unnamed;

import android.content.DialogInterface;

/**
 * The pairing code dialog's buttons. Mode 0 rejects the code, which cancels the transfer; mode 1
 * confirms it: the peer learns it through an ack, and the transfer goes on once the peer has
 * confirmed too.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    private final byte mMode;
    public DirectTransferFragment fragment;
    public BareDirectTransfer transfer;

    public DialogButtonListener(byte mode) {
        mMode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mMode == 0) {
            transfer.cancel();
            return;
        }
        transfer.peerConfirmed = true;
        transfer.sendControl(4);
        transfer.onHandshakeDone();
        transfer.notifyStateChanged();
    }
}
