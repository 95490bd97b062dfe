// Stand-in for the engine's observer list (its obfuscated name): observers in the order added.
package unnamed;

import java.util.ArrayList;

public class oha {
    public final ArrayList<Object> observers = new ArrayList<>();

    /** addObserver. */
    public boolean a(Object observer) {
        if (observer == null || observers.contains(observer)) return false;
        return observers.add(observer);
    }

    /** removeObserver. */
    public boolean f(Object observer) {
        return observers.remove(observer);
    }
}
