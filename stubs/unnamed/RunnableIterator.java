// Stand-in for the engine's iterator over an observer list: walks the observers registered when it
// was made, so that an observer may leave the list while it runs.
package unnamed;

import java.util.Iterator;

public class RunnableIterator implements Iterator<Object> {
    private final Iterator<Object> mObservers;

    public RunnableIterator(oha list) {
        mObservers = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return mObservers.hasNext();
    }

    @Override
    public Object next() {
        return mObservers.next();
    }
}
