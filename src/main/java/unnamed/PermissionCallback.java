package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bare.backup.BareDirectReceiveFragment;

/**
 * A Wi-Fi Direct prompt was shown (its message id) instead of discovery: the receive page asks
 * again when it is next shown, after the user has been to the settings.
 */
public final class PermissionCallback implements Callback<Integer> {
    public BareDirectReceiveFragment fragment;

    @Override
    public void onResult(Integer messageId) {
        fragment.mDiscoveryRequested = false;
    }
}
