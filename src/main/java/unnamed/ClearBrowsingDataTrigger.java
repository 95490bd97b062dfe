/*
 * Adapts a ClearBrowsingDataFragment to ClearDataAction by calling its c2 method; fragment must be
 * set before clearData runs.
 */
package unnamed;

import org.chromium.chrome.browser.browsing_data.ClearBrowsingDataFragment;

public final class ClearBrowsingDataTrigger implements ClearDataAction {
    public ClearBrowsingDataFragment fragment;

    @Override
    public final void clearData() {
        this.fragment.c2();
    }
}
