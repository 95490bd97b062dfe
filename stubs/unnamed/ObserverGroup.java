// Stand-in for the engine's ObserverList under another name, with add and remove for its
// addObserver and removeObserver: observers that may be added or removed while they are being told.
package unnamed;

import org.chromium.base.ObserverList;

public class ObserverGroup extends ObserverList<Object> {
    public boolean add(Object observer) {
        return addObserver(observer);
    }

    public boolean remove(Object observer) {
        return removeObserver(observer);
    }
}
