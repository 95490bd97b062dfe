// Stand-in for the engine's ObserverList iterator: goes over a copy, so observers may change meanwhile.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class ObserverIterator implements Iterator<Object> {
    private final Iterator<Object> mCopy;

    public ObserverIterator(ObserverGroup group) {
        mCopy = new ArrayList<>(group.observers).iterator();
    }

    @Override
    public boolean hasNext() {
        return mCopy.hasNext();
    }

    @Override
    public Object next() {
        return mCopy.next();
    }
}
