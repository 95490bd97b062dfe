// Stand-in for the engine's ObserverList (its obfuscated name): a list of observers without
// repeats; a(...) adds, f(...) removes.
package unnamed;

import java.util.ArrayList;

public class oha {
    public final ArrayList observers = new ArrayList();

    public boolean a(Object observer) {
        if (observer == null || observers.contains(observer)) return false;
        return observers.add(observer);
    }

    public boolean f(Object observer) {
        return observers.remove(observer);
    }
}
