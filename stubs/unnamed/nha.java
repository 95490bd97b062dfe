// Stand-in for the engine's ObserverList iterator (its obfuscated name): walks a copy of the
// observers, so an observer may remove itself while it is told.
package unnamed;

import java.util.Iterator;

import org.chromium.base.ObserverList;

public class nha implements Iterator {
    private final Iterator mIterator;

    public nha(ObserverList list) {
        mIterator = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return mIterator.hasNext();
    }

    @Override
    public Object next() {
        return mIterator.next();
    }
}
