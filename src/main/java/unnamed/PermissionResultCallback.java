package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import org.chromium.ui.permissions.PermissionCallback;

/**
 * The answer to a permission request. For the Wi-Fi Direct permission (requester): once granted,
 * the checks run again and then the waiting action; refused, the prompt leads to the app's
 * settings. For the setup wizard's notification permission (controller): the row shows the outcome.
 */
public final class PermissionResultCallback
        implements ActivityResultCallback<Map<String, Boolean>>, PermissionCallback {
    public WifiDirectPermissionRequester requester;
    public SetupWizardController controller;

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

    @Override
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        controller.refreshNotificationRow();
    }
}
