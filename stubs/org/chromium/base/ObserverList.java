// Stand-in for the engine's observer list: a list of observers that may change while it is walked.
package org.chromium.base;

import java.util.ArrayList;
import java.util.Iterator;

public class ObserverList<E> implements Iterable<E> {
    private final ArrayList<E> mObservers = new ArrayList<>();

    public boolean addObserver(E observer) {
        return !mObservers.contains(observer) && mObservers.add(observer);
    }

    public boolean hasObserver(E observer) {
        return mObservers.contains(observer);
    }

    public boolean removeObserver(E observer) {
        return mObservers.remove(observer);
    }

    /** Removes an observer. */
    public boolean f(E observer) {
        return removeObserver(observer);
    }

    public boolean isEmpty() {
        return mObservers.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(mObservers).iterator();
    }
}
