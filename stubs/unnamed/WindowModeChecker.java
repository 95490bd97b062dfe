// Stand-in for the engine's multi-window mode check: whether the activity is in multi-window mode.
package unnamed;

import android.app.Activity;

public final class WindowModeChecker {
    public static final WindowModeChecker INSTANCE = new WindowModeChecker();

    public boolean isEnabledFor(Activity activity) {
        return activity.isInMultiWindowMode();
    }
}
