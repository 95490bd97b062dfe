// Stand-in for the engine's lookup of a window's bottom sheet controller, kept on the window.
package org.chromium.components.browser_ui.bottomsheet;

import org.chromium.ui.base.WindowAndroid;

public final class BottomSheetControllerProvider {
    private static final Object KEY = new Object();

    public static BottomSheetController from(WindowAndroid window) {
        BottomSheetController controller = (BottomSheetController) window.D.get(KEY);
        if (controller == null) {
            controller = new BottomSheetController();
            controller.window = window;
            window.D.set(KEY, controller);
        }
        return controller;
    }
}
