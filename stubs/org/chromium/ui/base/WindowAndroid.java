// Stand-in for the engine's window of an activity: the snackbar manager that it carries, its
// display state, its size (u.g is the height) and the data that features keep on it; it asks for
// permissions.
package org.chromium.ui.base;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;

import org.chromium.ui.permissions.PermissionCallback;

import unnamed.DisplayState;
import unnamed.SnackbarManager;
import unnamed.UserDataHost;

public class WindowAndroid {
    public static class Size {
        /** The window's height. */
        public int g;
    }

    public final WeakReference<Activity> activity;
    public final SnackbarManager snackbarManager;
    public final DisplayState s = new DisplayState();
    public final Size u = new Size();
    public final UserDataHost D = new UserDataHost();

    public WindowAndroid(Activity activity) {
        this.activity = new WeakReference<>(activity);
        snackbarManager = new SnackbarManager(activity);
    }

    /** getActivity. */
    public WeakReference<Activity> u() {
        return activity;
    }

    /** canRequestPermission: while the activity lives and doesn't hold the permission yet. */
    public boolean canRequestPermission(String permission) {
        Activity owner = activity.get();
        return owner != null && owner.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
    }

    /** requestPermissions: answers with what the app holds; no prompt is shown here. */
    public void c(String[] permissions, PermissionCallback callback) {
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = activity.get().checkSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED
                    ? PackageManager.PERMISSION_GRANTED
                    : PackageManager.PERMISSION_DENIED;
        }
        callback.onRequestPermissionsResult(permissions, results);
    }
}
