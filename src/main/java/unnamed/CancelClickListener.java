package unnamed;

import android.content.DialogInterface;

/** Cancel on the permission explanation: the action that waited for the permission is dropped. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public WifiDirectPermissionRequester requester;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        requester.pendingAction = null;
    }
}
