package unnamed;

import org.chromium.chrome.browser.bare.notices.BareNoticesFragment;

/** Refreshes the notices page when the notices change. */
public final class NoticesListener implements Runnable {
    public BareNoticesFragment fragment;

    @Override
    public void run() {
        fragment.refreshNotices();
    }
}
