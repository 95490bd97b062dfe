package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;

/**
 * The upgrade intro's night mode switch: type 0 takes the switch's new state, type 1 reads the
 * profile's current setting into the page.
 */
public final class SwitchCallback implements Callback<Object> {
    public final byte type;
    public UpgradeIntroPresenter presenter;

    public SwitchCallback(byte type) {
        this.type = type;
    }

    @Override
    public void onResult(Object result) {
        UpgradeIntroPresenter presenter = this.presenter;
        if (type == 0) {
            presenter.nightMode = (Boolean) result;
            presenter.nightModeChanged = true;
            presenter.canvasView.setActive(presenter.nightMode, true);
        } else {
            presenter.nightMode = ProfilePrefs.get((Profile) result).getBoolean(CanvasSelectionState.PREF);
            presenter.menuSwitch.setChecked(presenter.nightMode);
            presenter.canvasView.setActive(presenter.nightMode, false);
        }
    }
}
