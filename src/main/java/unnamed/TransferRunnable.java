package unnamed;

import org.chromium.chrome.browser.bare.backup.BareDirectSendFragment;
import org.chromium.chrome.browser.browsing_data.ClearBrowsingDataFragment;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

/** After a move: clears this device's data, on the clear browsing data page, and ends the move. */
public final class TransferRunnable implements Runnable {
    public BareDirectSendFragment fragment;
    public BareDirectTransfer transfer;

    @Override
    public void run() {
        if (BareDirectTransfer.instance == transfer) BareDirectTransfer.instance = null;
        SettingsNavigationFactory.a.navigateTo(fragment.F0(), ClearBrowsingDataFragment.class, null, false);
        SettingsNavigationFactory.a.navigateBack(fragment, null, null);
    }
}
