// Stand-in for the engine's ApplicationStatus.ActivityStateListener: told of each activity's new
// lifecycle state.
package unnamed;

import android.app.Activity;

public interface ActivityStateListener {
    void onActivityLifecycleChanged(Activity activity, int newState);
}
