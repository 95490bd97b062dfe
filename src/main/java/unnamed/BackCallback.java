package unnamed;

import androidx.activity.OnBackPressedCallback;

import org.chromium.chrome.browser.bare.backup.BareAutoBackupSetupFragment;

/** Back on the setup's summary leaves the setup, as done does. Off until the summary. */
public final class BackCallback extends OnBackPressedCallback {
    public final BareAutoBackupSetupFragment fragment;

    public BackCallback(BareAutoBackupSetupFragment fragment) {
        super(false);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.finishAndDisable();
    }
}
