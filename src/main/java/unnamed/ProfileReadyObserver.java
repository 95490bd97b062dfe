package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;

/** Runs the callback with the profile once the profiles are ready (BareSettings.withProfile). */
public final class ProfileReadyObserver implements ProfileManager.Observer {
    public Callback callback;

    @Override
    public void onProfileAdded(Profile profile) {
        callback.onResult(profile);
    }
}
