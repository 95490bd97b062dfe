package unnamed;

import org.chromium.chrome.browser.browsing_data.ClearBrowsingDataFragment;

public final class ClearBrowsingDataTrigger implements ClearDataAction {
    public ClearBrowsingDataFragment fragment;

    @Override
    public final void clearData() {
        SettingsPageParams clearDataState = ClearBrowsingDataFragment.T0;
        ClearBrowsingDataFragment clearBrowsingDataFragment = this.fragment;
        // fragment must be set before clearData is called.
        clearBrowsingDataFragment.c2();
    }
}
