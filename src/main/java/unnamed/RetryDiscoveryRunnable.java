package unnamed;

import org.chromium.chrome.browser.bare.backup.BareDirectReceiveFragment;

/**
 * The receive page's discovery: mode 0 starts receiving, once Wi-Fi Direct can be used; mode 1
 * (try again) checks that first.
 */
public final class RetryDiscoveryRunnable implements Runnable {
    private final byte mMode;
    public BareDirectReceiveFragment fragment;

    public RetryDiscoveryRunnable(byte mode) {
        mMode = mode;
    }

    @Override
    public void run() {
        if (mMode == 1) {
            fragment.checkPermissionsAndDiscover();
            return;
        }
        fragment.setState(BareDirectTransfer.start(false));
    }
}
