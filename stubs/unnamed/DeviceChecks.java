// Stand-in for the engine's device checks (the code's name for them): a low-memory device is
// restricted.
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

public final class DeviceChecks {
    public static boolean isRestricted(Activity activity) {
        return ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).isLowRamDevice();
    }
}
