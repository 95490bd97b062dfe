// Stand-in for the engine's window of an activity, with the snackbar manager that it carries.
package org.chromium.ui.base;

import android.app.Activity;

import java.lang.ref.WeakReference;

import unnamed.SnackbarManager;

public class WindowAndroid {
    public final WeakReference<Activity> activity;
    public final SnackbarManager snackbarManager = new SnackbarManager();

    public WindowAndroid(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /** getActivity. */
    public WeakReference<Activity> u() {
        return activity;
    }
}
