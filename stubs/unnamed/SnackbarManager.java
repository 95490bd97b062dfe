// Stand-in for the engine's snackbar manager of a window: keeps the snackbar shown, ends it after
// its duration or when its controller asks, and tells the controller. Each message shown is also
// kept as a notice, for the notices page.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class SnackbarManager {
    public Snackbar current;

    public void showSnackbar(Snackbar snackbar) {
        if (current != null) dismiss(current);
        current = snackbar;
        NoticeRegistry.add(snackbar.text);
        new Handler(Looper.getMainLooper()).postDelayed(() -> dismiss(snackbar), snackbar.durationMs);
    }

    public void dismissSnackbar(SnackbarController controller) {
        if (current != null && current.controller == controller) dismiss(current);
    }

    private void dismiss(Snackbar snackbar) {
        if (current != snackbar) return;
        current = null;
        snackbar.controller.onDismiss(snackbar.actionData);
    }
}
