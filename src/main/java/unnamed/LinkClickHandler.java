package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.bare.settings.BareSecuritySettingsFragment;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

/**
 * The advanced protection notice's links: 0 shows the help about Advanced Protection, 1 opens the
 * security settings, where hardened mode governs the JavaScript optimizer.
 */
public final class LinkClickHandler implements java.util.function.Consumer<Context> {
    private final byte mKind;

    public LinkClickHandler(byte kind) {
        mKind = kind;
    }

    @Override
    public void accept(Context context) {
        if (mKind == 0) {
            SafetyHelp.getInstance(ProfileManager.b()).show(context);
        } else {
            SettingsNavigationFactory.a.k(context, BareSecuritySettingsFragment.class, null, false);
        }
    }
}
