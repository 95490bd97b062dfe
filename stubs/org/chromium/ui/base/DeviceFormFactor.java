// Stand-in for the engine's form factor helper: b() tells a tablet-sized display (600dp and up).
package org.chromium.ui.base;

import android.content.Context;

public final class DeviceFormFactor {
    public static boolean b(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
