/*
 * Checks, in order, that the device supports Wi-Fi Direct, that Wi-Fi is on, that location is on
 * below API 33, and that the needed permission is granted, and only then runs the pending action.
 * Each failed check goes to showMessage, which shows either a plain error or a dialog whose
 * positive button carries a settings Intent, then reports the message id to resultCallback. A
 * missing permission is requested through an explanatory dialog below API 33, or directly through
 * permissionDelegate from 33. The click listeners reach the stored action and callback through
 * their requester reference.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import org.chromium.base.Callback;

public final class WifiDirectPermissionRequester {
    /**
     * Supplies the Context; when it returns null, both public methods return without showing
     * anything or calling back.
     */
    public DirectTransferFragment dialogHelper;
    public ActivityResultLauncher<String[]> permissionDelegate;

    public Runnable pendingAction;
    public Callback resultCallback;

    public final void showMessage(int messageResId, Intent actionIntent) {
        Context context = dialogHelper.getContext();

        if (context == null) {
            return;
        }

        if (actionIntent == null) {
            AlertDialogBuilders.showError(context, messageResId);
        } else {
            AlertDialog.Builder builder = AlertDialogBuilders.create(context)
                    .setMessage(messageResId)
                    .setNegativeButton(android.R.string.cancel, null);

            // The listener gets this requester and the settings intent, for use when the positive
            // button is clicked.
            ActionClickListener listener = new ActionClickListener((byte) 1);

            listener.requester = this;
            listener.value = actionIntent;

            builder.setPositiveButton(R.string.app_settings, listener)
                    .show();
        }

        // Fires after the dialog is shown, with or without an action button, and receives the
        // message resource id; it is not cleared here, so a later call can fire it again.
        Callback callback = this.resultCallback;
        if (callback != null) {
            callback.onResult(Integer.valueOf(messageResId));
        }
    }

    public final void checkWifiDirectPermissions(Runnable action, Callback callback) {
        Context context = dialogHelper.getContext();

        if (context == null) {
            return;
        }

        // Stored before any check so the dialog listeners and showMessage can reach them; each
        // path below runs the action, reports through showMessage, or hands off to a dialog or the
        // launcher.
        this.pendingAction = action;
        this.resultCallback = callback;

        boolean hasWifiDirect = context.getPackageManager().hasSystemFeature("android.hardware.wifi.direct");
        if (!hasWifiDirect) {
            showMessage(R.string.android_p2p_not_supported, null);
            return;
        }

        WifiManager wifiManager = context.getSystemService(WifiManager.class);
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            Intent wifiPanelIntent = new Intent("android.settings.panel.action.WIFI");
            showMessage(R.string.android_p2p_wifi_off, wifiPanelIntent);
            return;
        }

        int sdkInt = Build.VERSION.SDK_INT;

        // Only below API 33 does the code require location to be on and ask for
        // ACCESS_FINE_LOCATION; from 33 it asks for NEARBY_WIFI_DEVICES instead.
        if (sdkInt < 33) {
            LocationManager locationManager = context.getSystemService(LocationManager.class);
            boolean isLocationEnabled = locationManager != null && locationManager.isLocationEnabled();

            if (!isLocationEnabled) {
                Intent locationSettingsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                showMessage(R.string.android_p2p_location_off, locationSettingsIntent);
                return;
            }
        }

        String nearbyWifiDevicesPermission = sdkInt >= 33 ? "android.permission.NEARBY_WIFI_DEVICES" : "android.permission.ACCESS_FINE_LOCATION";

        int permissionResult = context.checkSelfPermission(nearbyWifiDevicesPermission);
        // 0 is PackageManager.PERMISSION_GRANTED; the action is cleared before it runs so a later
        // call cannot rerun it, and resultCallback is not called on this path.
        if (permissionResult == 0) {
            Runnable pending = this.pendingAction;
            this.pendingAction = null;
            if (pending != null) {
                pending.run();
            }
            return;
        }

        // Below 33 a non-cancelable rationale dialog is shown; its positive listener gets the
        // permission name, and the cancel listener gets only this requester.
        if (sdkInt < 33) {
            AlertDialog.Builder builder = AlertDialogBuilders.create(context)
                    .setMessage(R.string.android_p2p_location_required);
            CancelClickListener cancelListener = new CancelClickListener();
            cancelListener.requester = this;
            AlertDialog.Builder builderWithCancel = builder.setNegativeButton(android.R.string.cancel, cancelListener);
            ActionClickListener actionListener = new ActionClickListener((byte) 0);
            actionListener.requester = this;
            actionListener.value = nearbyWifiDevicesPermission;

            builderWithCancel.setPositiveButton(R.string.android_p2p_location_permission, actionListener)
                    .setCancelable(false)
                    .show();
        } else {
            // permissionDelegate must be set before this point; the grant result arrives wherever
            // the launcher was registered, not in this method.
            ActivityResultLauncher<String[]> launcher = this.permissionDelegate;
            String[] perms = {nearbyWifiDevicesPermission};
            launcher.launch(perms);
        }
    }
}
