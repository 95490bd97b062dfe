// Stand-in for the engine's DeviceFormFactor: whether a context's screen is a tablet's.
package org.chromium.ui.base;

import android.content.Context;

public final class DeviceFormFactor {
    /** isNonMultiDisplayContextOnTablet: the smallest width is at least 600 dp. */
    public static boolean b(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
