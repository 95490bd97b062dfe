// Stand-in for the engine's feature engagement tracker of a profile: each in-product help shows
// once.
package unnamed;

import java.util.HashSet;
import java.util.WeakHashMap;

import org.chromium.chrome.browser.profiles.Profile;

public class RegistryBridge {
    private static final WeakHashMap<Profile, RegistryBridge> sTrackers = new WeakHashMap<>();
    private final HashSet<String> mShown = new HashSet<>();
    private RegistryCallbackImpl mPrimaryCallback;
    private RegistryCallbackImpl mSecondaryCallback;

    public static RegistryBridge forProfile(Profile profile) {
        return sTrackers.computeIfAbsent(profile, p -> new RegistryBridge());
    }

    public void setPrimaryCallback(RegistryCallbackImpl callback) {
        mPrimaryCallback = callback;
    }

    public void setSecondaryCallback(RegistryCallbackImpl callback) {
        mSecondaryCallback = callback;
    }

    /** True the first time a help UI asks. */
    public boolean shouldTriggerHelpUi(String feature) {
        return mShown.add(feature);
    }
}
