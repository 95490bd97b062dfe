// Stand-in for the engine's holder of tab observers.
package unnamed;

import org.chromium.base.ObserverList;

public class ObserverHost {
    public final ObserverList<Object> observers = new ObserverList<>();
}
