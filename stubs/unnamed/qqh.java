// Stand-in for the engine's registry of cached-value listeners (obfuscated name): keeps one
// listener per key; registering tells whether the key was new.
package unnamed;

import java.util.HashMap;

public final class qqh {
    private static final HashMap<String, Object> sListeners = new HashMap<>();

    public static boolean a(String key, Object listener) {
        return sListeners.put(key, listener) == null;
    }
}
