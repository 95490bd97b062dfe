// Stand-in for the engine's handler of the storage permission answer of a download dialog: tells
// the callback, with the dialog's model, whether every permission was granted.
package unnamed;

import android.content.pm.PackageManager;

import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.permissions.PermissionCallback;

public final class PermissionResultHandler implements PermissionCallback {
    public WindowAndroid window;
    public PropertyModel model;
    public StoragePermissionCallback callback;

    @Override
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
        callback.onPermissionResult(model, granted);
    }
}
