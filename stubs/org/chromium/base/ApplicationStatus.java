// Stand-in for the engine's ApplicationStatus: the state of each activity it is told of, and the
// application-state and activity-state listeners. d() = isEveryActivityDestroyed (a destroyed
// activity is dropped, so none is left), l() = unregister an application-state listener, g() =
// registerStateListenerForAllActivities (the obfuscated names the callers use), a() = the running
// activities. initialize() has it follow the application's activities from their creation (1) to
// their destruction (6), telling the activity state listeners of each new state.
package org.chromium.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.ActivityStateListener;
import unnamed.StateObserver;

public final class ApplicationStatus {
    public static final WeakHashMap<Activity, Integer> activityStates = new WeakHashMap<>();
    public static final ArrayList<StateObserver> applicationStateListeners = new ArrayList<>();
    public static final ArrayList<ActivityStateListener> activityStateListeners = new ArrayList<>();

    public static boolean d() {
        return activityStates.isEmpty();
    }

    public static void g(ActivityStateListener listener) {
        activityStateListeners.add(listener);
    }

    public static void l(StateObserver listener) {
        applicationStateListeners.remove(listener);
    }

    /** Follows the activities of a new application (a new process: earlier ones and their listeners are gone). */
    public static void initialize(Application application) {
        activityStates.clear();
        activityStateListeners.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                setState(activity, 1);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                setState(activity, 2);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                setState(activity, 3);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                setState(activity, 4);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                setState(activity, 5);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityStates.remove(activity);
                tell(activity, 6);
            }
        });
    }

    private static void setState(Activity activity, int state) {
        activityStates.put(activity, state);
        tell(activity, state);
    }

    /** Tells the activity state listeners of an activity's new state. */
    private static void tell(Activity activity, int state) {
        for (ActivityStateListener listener : new ArrayList<>(activityStateListeners)) {
            listener.onActivityLifecycleChanged(activity, state);
        }
    }

    /** The running activities. */
    public static List<Activity> a() {
        return new ArrayList<>(activityStates.keySet());
    }
}
