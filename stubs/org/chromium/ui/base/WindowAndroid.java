// Stand-in for the engine's WindowAndroid: the window of an activity, which asks for permissions.
package org.chromium.ui.base;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;

import org.chromium.ui.permissions.PermissionCallback;

public class WindowAndroid {
    private final WeakReference<Activity> mActivity;

    public WindowAndroid(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    /** The activity of the window. */
    public WeakReference<Activity> u() {
        return mActivity;
    }

    /** requestPermissions: answers with what the app holds; no prompt is shown here. */
    public void c(String[] permissions, PermissionCallback callback) {
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = mActivity.get().checkSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED
                    ? PackageManager.PERMISSION_GRANTED
                    : PackageManager.PERMISSION_DENIED;
        }
        callback.onRequestPermissionsResult(permissions, results);
    }
}
