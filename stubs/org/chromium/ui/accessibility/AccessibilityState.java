// Stand-in for the engine's accessibility state: whether touch exploration is on.
package org.chromium.ui.accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import unnamed.AppContext;

public final class AccessibilityState {
    /** isTouchExplorationEnabled. */
    public static boolean j() {
        AccessibilityManager manager = (AccessibilityManager)
                AppContext.applicationContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isTouchExplorationEnabled();
    }
}
