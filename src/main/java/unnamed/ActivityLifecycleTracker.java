package unnamed;

import android.app.Activity;

/** Remembers the activity that last reported state 3 until that activity reports state 6. */
public final class ActivityLifecycleTracker implements ActivityStateListener {
    @Override
    public final void onActivityLifecycleChanged(Activity activity, int newState) {
        if (newState == 3) CurrentActivity.activity = activity;

        if (newState == 6) {
            // Clears only when it is the same activity, so an older activity's state 6 cannot wipe
            // a newer one.
            if (activity == CurrentActivity.activity) CurrentActivity.activity = null;
        }
    }
}
