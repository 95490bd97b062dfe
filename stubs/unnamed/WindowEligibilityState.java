// Stand-in for a window feature's per-window state (the code's name for it): the window, its
// cached eligibility (null until computed), and the activity state listener, registered once,
// which forgets the cached value when the window's activity changes state.
package unnamed;

import org.chromium.ui.base.WindowAndroid;

public class WindowEligibilityState {
    public WindowAndroid windowAndroid;
    public Boolean cachedEligible;
    public boolean listenerRegistered;
    public final ActivityStateListener activityStateListener = (activity, newState) -> {
        if (windowAndroid != null && windowAndroid.u().get() == activity) cachedEligible = null;
    };
}
