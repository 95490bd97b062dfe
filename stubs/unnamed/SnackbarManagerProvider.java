// Stand-in for the engine's lookup of a window's snackbar manager.
package unnamed;

import org.chromium.ui.base.WindowAndroid;

public final class SnackbarManagerProvider {
    public static SnackbarManager from(WindowAndroid window) {
        return window.snackbarManager;
    }
}
