// Stand-in for the engine's DeviceInfo: what kind of device the browser runs on, from the
// system features that the application's package manager reports.
package org.chromium.base;

import android.content.pm.PackageManager;

import unnamed.AppContext;

public final class DeviceInfo {
    private static boolean has(String feature) {
        return AppContext.applicationContext.getPackageManager().hasSystemFeature(feature);
    }

    /** isAutomotive. */
    public static boolean c() {
        return has(PackageManager.FEATURE_AUTOMOTIVE);
    }

    /** isTV. */
    public static boolean d() {
        return has(PackageManager.FEATURE_LEANBACK);
    }

    /** isDesktop. */
    public static boolean e() {
        return has(PackageManager.FEATURE_PC);
    }
}
