// Stand-in for the engine's form factor check: a tablet is a context at least 600dp wide at its
// smallest.
package org.chromium.ui.base;

import android.content.Context;

public final class DeviceFormFactor {
    /** isNonMultiDisplayContextOnTablet. */
    public static boolean b(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
