// Stand-in for the engine's device info: d() tells an automotive device.
package org.chromium.base;

import android.content.pm.PackageManager;

import unnamed.AppContext;

public final class DeviceInfo {
    public static boolean d() {
        return AppContext.applicationContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE);
    }
}
