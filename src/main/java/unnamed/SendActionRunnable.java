package unnamed;

import android.os.Bundle;

import org.chromium.chrome.browser.bare.backup.BareDirectSendFragment;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

/**
 * The send page's buttons. Modes 0 (send again), 1 (try again) and 2 (search) start a new
 * transfer once Wi-Fi Direct can be used, sending what the page was opened for (its "mode"
 * argument: 0 settings, 1 everything, 2 everything as a move); mode 3 leaves a finished move's
 * data here and closes the page.
 */
public final class SendActionRunnable implements Runnable {
    private final byte mMode;
    public BareDirectSendFragment fragment;

    public SendActionRunnable(byte mode) {
        mMode = mode;
    }

    @Override
    public void run() {
        BareDirectSendFragment page = fragment;
        if (mMode == 3) {
            if (BareDirectTransfer.instance == page.pendingState) BareDirectTransfer.instance = null;
            SettingsNavigationFactory.a.navigateBack(page, null, null);
            return;
        }
        page.presenter.checkWifiDirectPermissions(() -> {
            BareDirectTransfer transfer = BareDirectTransfer.start(true);
            Bundle args = page.getArguments();
            transfer.mode = args == null ? 0 : args.getInt("mode");
            page.setState(transfer);
        }, null);
    }
}
