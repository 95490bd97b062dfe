// Stand-in for the engine's toolbar feature checks: whether the toolbar rows (address bar,
// homepage) leave the main settings, a feature of the feature map.
package unnamed;

import android.content.Context;

public final class ToolbarFeatureFlags {
    public static boolean hidesToolbarSettings(Context context) {
        return FeatureMap.instance.isEnabled("HideToolbarSettings");
    }
}
