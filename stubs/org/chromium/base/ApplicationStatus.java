// Stand-in for the engine's ApplicationStatus: the state of each activity it is told of, and the
// application-state and activity-state listeners. d() = isEveryActivityDestroyed, l() = unregister an
// application-state listener, g() = registerStateListenerForAllActivities (the obfuscated names the
// callers use).
package org.chromium.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.ActivityStateListener;
import unnamed.StateObserver;

public final class ApplicationStatus {
    /** ActivityState.DESTROYED. */
    public static final int DESTROYED = 6;

    public static final WeakHashMap<Activity, Integer> activityStates = new WeakHashMap<>();
    public static final ArrayList<StateObserver> applicationStateListeners = new ArrayList<>();
    public static final ArrayList<ActivityStateListener> activityStateListeners = new ArrayList<>();

    public static boolean d() {
        for (int state : activityStates.values()) {
            if (state != DESTROYED) return false;
        }
        return true;
    }

    public static void g(ActivityStateListener listener) {
        activityStateListeners.add(listener);
    }

    public static void l(StateObserver listener) {
        applicationStateListeners.remove(listener);
    }
}
