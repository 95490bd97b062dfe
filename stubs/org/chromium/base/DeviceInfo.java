// Stand-in for the engine's device facts, read from the running system's features.
package org.chromium.base;

import unnamed.AppContext;

public final class DeviceInfo {
    /** isAutomotive. */
    public static boolean c() {
        return AppContext.applicationContext.getPackageManager().hasSystemFeature("android.hardware.type.automotive");
    }

    /** isDesktop. */
    public static boolean e() {
        return AppContext.applicationContext.getPackageManager().hasSystemFeature("android.software.pc");
    }
}
