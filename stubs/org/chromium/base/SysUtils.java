// Stand-in for the engine's SysUtils: whether this is a low-end device, as the system says.
package org.chromium.base;

import android.app.ActivityManager;
import android.content.Context;

import unnamed.AppContext;

public final class SysUtils {
    public static boolean b() {
        ActivityManager am = (ActivityManager) AppContext.applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
        return am.isLowRamDevice();
    }
}
