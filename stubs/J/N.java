// Stand-in for the engine's native side (J.N): the natives that the code calls, by number.
package J;

import org.chromium.chrome.browser.profiles.Profile;

import unnamed.RegistryBridge;

public final class N {
    /** The native feature map of the given component: here the component's index is its handle. */
    public static long J(int component) {
        return component;
    }

    /** Object natives with one object argument: 25 gets the feature engagement tracker of a profile. */
    public static Object OO(int id, Object arg) {
        if (id == 25) return RegistryBridge.forProfile((Profile) arg);
        throw new UnsupportedOperationException("native " + id);
    }
}
