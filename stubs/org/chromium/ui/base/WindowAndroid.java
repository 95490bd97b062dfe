// Stand-in for the engine's window of an activity: the snackbar manager that it carries, its
// display state, its size (u.g is the height) and the data that features keep on it.
package org.chromium.ui.base;

import android.app.Activity;

import java.lang.ref.WeakReference;

import unnamed.DisplayState;
import unnamed.SnackbarManager;
import unnamed.UserDataHost;

public class WindowAndroid {
    public static class Size {
        /** The window's height. */
        public int g;
    }

    public final WeakReference<Activity> activity;
    public final SnackbarManager snackbarManager = new SnackbarManager();
    public final DisplayState s = new DisplayState();
    public final Size u = new Size();
    public final UserDataHost D = new UserDataHost();

    public WindowAndroid(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /** getActivity. */
    public WeakReference<Activity> u() {
        return activity;
    }
}
