// Stand-in for the engine's feature engagement tracker of a profile: each in-product help shows
// once; it keeps the events that it is told about, and its two callbacks.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.WeakHashMap;

import org.chromium.chrome.browser.profiles.Profile;

public class RegistryBridge {
    private static final WeakHashMap<Profile, RegistryBridge> sTrackers = new WeakHashMap<>();
    private final HashSet<String> mShown = new HashSet<>();
    public final ArrayList<String> events = new ArrayList<>();
    public RegistryCallbackImpl primaryCallback;
    public RegistryCallbackImpl secondaryCallback;

    public static RegistryBridge forProfile(Profile profile) {
        return sTrackers.computeIfAbsent(profile, p -> new RegistryBridge());
    }

    public void setPrimaryCallback(RegistryCallbackImpl callback) {
        primaryCallback = callback;
    }

    public void setSecondaryCallback(RegistryCallbackImpl callback) {
        secondaryCallback = callback;
    }

    /** True the first time a help UI asks. */
    public boolean shouldTriggerHelpUi(String feature) {
        return mShown.add(feature);
    }

    public void notifyEvent(String event) {
        events.add(event);
    }
}
