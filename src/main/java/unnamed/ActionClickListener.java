package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * The positive button of a Wi-Fi Direct prompt. Mode 0 asks for the permission that value names;
 * mode 1 opens the settings screen that value (an intent) shows.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    private final byte mMode;
    public WifiDirectPermissionRequester requester;
    public Object value;

    public ActionClickListener(byte mode) {
        mMode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mMode == 0) {
            requester.permissionDelegate.launch(new String[] {(String) value});
        } else {
            requester.dialogHelper.startActivity((Intent) value);
        }
    }
}
