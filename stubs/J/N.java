// Stand-in for the engine's native side: the native calls that the code makes, each answered by
// its plain Java stand-in.
package J;

import java.util.WeakHashMap;

import unnamed.RegistryBridge;

public final class N {
    private static final WeakHashMap<Object, RegistryBridge> sTrackers = new WeakHashMap<>();

    /** Native calls that take an object and give one: 25 is the feature engagement tracker of a profile. */
    public static Object OO(int id, Object arg) {
        if (id == 25) return sTrackers.computeIfAbsent(arg, profile -> new RegistryBridge());
        throw new UnsupportedOperationException("native call " + id);
    }
}
