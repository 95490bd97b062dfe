package unnamed;

import org.chromium.chrome.browser.bare.translate.BareTranslateSettingsFragment;

/** After the page translation switch changed: shows both translate switches as stored. */
public final class BareTranslateToggleListener implements Runnable {
    public BareTranslateSettingsFragment fragment;

    @Override
    public void run() {
        fragment.updateSwitches();
    }
}
