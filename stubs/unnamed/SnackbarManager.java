// Stand-in for the engine's snackbar manager of a window's activity: keeps the snackbar shown, ends
// it after its duration, when its controller asks or when its action is tapped, and tells the
// controller.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class SnackbarManager {
    public final Activity activity;
    public Snackbar current;

    public SnackbarManager(Activity activity) {
        this.activity = activity;
    }

    public void showSnackbar(Snackbar snackbar) {
        if (current != null) dismiss(current);
        current = snackbar;
        new Handler(Looper.getMainLooper()).postDelayed(() -> dismiss(snackbar), snackbar.durationMs);
    }

    public void dismissSnackbar(SnackbarController controller) {
        if (current != null && current.controller == controller) dismiss(current);
    }

    /** The snackbar's action was tapped: it ends, and its controller runs the action. */
    public void onAction(Snackbar snackbar) {
        if (current != snackbar) return;
        current = null;
        snackbar.controller.onAction(snackbar.actionData);
    }

    private void dismiss(Snackbar snackbar) {
        if (current != snackbar) return;
        current = null;
        snackbar.controller.onDismiss(snackbar.actionData);
    }
}
