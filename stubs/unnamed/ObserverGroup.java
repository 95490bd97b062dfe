// Stand-in for the engine's ObserverList: observers that may be added or removed while they are
// being told.
package unnamed;

import java.util.ArrayList;

public class ObserverGroup {
    final ArrayList<Object> observers = new ArrayList<>();

    public boolean add(Object observer) {
        return !observers.contains(observer) && observers.add(observer);
    }

    public boolean remove(Object observer) {
        return observers.remove(observer);
    }
}
