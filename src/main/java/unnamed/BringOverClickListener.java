package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.bare.backup.BareBringOverFragment;
import org.chromium.chrome.browser.bare.backup.BareDirectReceiveFragment;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

/**
 * The two ways to bring data over: mode 0 receives it from the other device directly (the receive
 * page, with the page's own arguments); mode 1 asks for a backup file to restore from.
 */
public final class BringOverClickListener implements Preference.OnPreferenceClickListener {
    private final byte mMode;
    public BareBringOverFragment fragment;

    public BringOverClickListener(byte mode) {
        mMode = mode;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (mMode == 0) {
            SettingsNavigationFactory.a.navigateTo(fragment.F0(), BareDirectReceiveFragment.class, fragment.getArguments(), false);
        } else {
            fragment.mLauncher.launch(new String[] {"*/*"});
        }
        return true;
    }
}
