package unnamed;

import J.N;

import android.content.Context;

import org.chromium.chrome.browser.bare.backup.BareAutoBackupFragment;
import org.chromium.chrome.browser.bare.backup.BareAutoBackupSetupFragment;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

/**
 * The automatic backup setup's buttons, by mode: 1 the code dialog's cancel, 2 done, 3 continue
 * after the rule, 4 show the code, 5 continue after the folder (asking for one while there is
 * none), 6 open the automatic backup page (target is a context; else the setup page).
 */
public final class RunnableAction implements Runnable {
    public final byte mode;
    public Object target;

    public RunnableAction(byte mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 6) {
            SettingsNavigationFactory.a.k((Context) target, BareAutoBackupFragment.class, null, false);
            return;
        }
        BareAutoBackupSetupFragment fragment = (BareAutoBackupSetupFragment) target;
        switch (mode) {
            case 1:
                fragment.progressDialog = null;
                BareAutoBackupSetupFragment.pendingPassphrase = null;
                return;
            case 2:
                fragment.finishAndDisable();
                return;
            case 3:
                fragment.step = 2;
                break;
            case 4:
                fragment.pendingUpdate = PermissionHelper.hasPermission(fragment.F0());
                BareAutoBackupSetupFragment.pendingPassphrase = (String) N.O(10);
                fragment.showProgressDialog(BareAutoBackupSetupFragment.pendingPassphrase);
                return;
            default:
                if (fragment.folderUri == null) {
                    fragment.launcher.launch(DocumentTreeHelper.createOpenTreeIntent());
                    return;
                }
                fragment.step = 3;
                break;
        }
        fragment.rebuildScreen();
    }
}
