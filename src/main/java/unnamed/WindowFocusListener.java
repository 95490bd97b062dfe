package unnamed;

import android.view.ViewTreeObserver;

/**
 * Back in the setup wizard (from the system's permission, default-app or backup screens), re-reads
 * what those may have changed.
 */
public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final SetupWizardController controller;

    public WindowFocusListener(SetupWizardController controller) {
        this.controller = controller;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) return;
        controller.refreshNotificationRow();
        controller.refreshDefaultBrowserRow();
        controller.backupConfigured = BackupPrefs.isEnabled();
    }
}
