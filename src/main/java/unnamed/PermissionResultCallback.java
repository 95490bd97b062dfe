package unnamed;

import org.chromium.ui.permissions.PermissionCallback;

/** The answer to the setup wizard's notification permission request: the row shows the outcome. */
public final class PermissionResultCallback implements PermissionCallback {
    public SetupWizardController controller;

    @Override
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        controller.refreshNotificationRow();
    }
}
