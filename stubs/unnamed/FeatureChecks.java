// Stand-in for the engine's checks of a window feature (the code's name for them): its flag (or
// the default given, when the default is on) and whether a window supports it (its display is
// attached).
package unnamed;

import org.chromium.ui.base.WindowAndroid;

public final class FeatureChecks {
    public static boolean isEnabled(boolean defaultValue) {
        return defaultValue || FeatureFlags.WINDOW_STATE_FEATURE.isEnabled();
    }

    public static boolean isSupported(WindowAndroid window) {
        return window.s.attached;
    }
}
