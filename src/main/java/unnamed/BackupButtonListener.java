package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.bare.backup.BareAutoBackupSetupFragment;

/** The automatic backup page's turn-on button: opens the setup. */
public final class BackupButtonListener implements Runnable {
    public Context context;

    @Override
    public void run() {
        BareAutoBackupSetupFragment.launchSettings(context, null);
    }
}
