// Stand-in for the engine's WindowAndroid: the window of an activity.
package org.chromium.ui.base;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class WindowAndroid {
    private final WeakReference<Activity> mActivity;

    public WindowAndroid(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    /** The activity of the window. */
    public WeakReference<Activity> u() {
        return mActivity;
    }
}
