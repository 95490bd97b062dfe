/*
 * Shows a multi-line snackbar with a fixed string for seven seconds through the host's manager,
 * and does nothing when the host has no manager.
 */
package unnamed;

public final class SnackbarRunnable implements Runnable {
    public SnackbarHost snackbarHost;

    @Override
    public final void run() {
        SnackbarHost host = snackbarHost;
        if (host.getManager() != null) {
            Snackbar snackbar = Snackbar.make(AppContext.applicationContext.getString(2132020068), host, 1, 24);
            snackbar.singleLine = false;
            snackbar.durationMs = 7000;
            NoticeRegistry.show(host.getManager(), snackbar);
        }
    }
}
