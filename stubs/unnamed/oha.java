// Stand-in for the engine's observer list under its obfuscated name, with its obfuscated add (its
// obfuscated remove, f, is the list's own).
package unnamed;

import org.chromium.base.ObserverList;

public class oha extends ObserverList<Object> {
    /** addObserver. */
    public boolean a(Object observer) {
        return addObserver(observer);
    }
}
