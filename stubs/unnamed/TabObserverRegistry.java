// Stand-in for the engine's registry of observers of every tab.
package unnamed;

import org.chromium.base.ObserverList;

public class TabObserverRegistry {
    public final ObserverList<Object> observers = new ObserverList<>();
}
