// Stand-in for the engine's localization helpers: whether the application lays out right to left.
package org.chromium.ui.base;

import android.view.View;

import unnamed.AppContext;

public final class LocalizationUtils {
    public static boolean isLayoutRtl() {
        return AppContext.applicationContext.getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL;
    }
}
