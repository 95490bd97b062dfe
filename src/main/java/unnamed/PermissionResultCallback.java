package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * The answer to the Wi-Fi Direct permission request: once granted, the checks run again and then
 * the waiting action; refused, the prompt leads to the app's settings.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public WifiDirectPermissionRequester requester;

    @Override
    public void onActivityResult(Map<String, Boolean> granted) {
        if (!granted.isEmpty() && !granted.containsValue(false)) {
            requester.checkWifiDirectPermissions(requester.pendingAction, requester.resultCallback);
            return;
        }
        if (requester.dialogHelper.getContext() == null) return;
        requester.showMessage(R.string.bare_direct_permission_denied,
                new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", requester.dialogHelper.getContext().getPackageName(), null)));
    }
}
