/*
 * Obtains a registry bridge for a profile through a native call, attaches two callback objects
 * that differ only in their byte tag (0 and 1), and returns it.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;

public abstract class BridgeFactory {
    public static RegistryBridge createRegistryBridge(Profile profile) {
        profile.b();
        RegistryBridge bridge = (RegistryBridge) N.OO(25, profile);
        bridge.setPrimaryCallback(new RegistryCallbackImpl((byte) 0));
        bridge.setSecondaryCallback(new RegistryCallbackImpl((byte) 1));
        return bridge;
    }
}
