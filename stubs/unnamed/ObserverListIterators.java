// Stand-in for the engine's helper that makes an iterator over an observer list.
package unnamed;

public final class ObserverListIterators {
    /** The iterator of list; the second argument is the same list, as the callers pass it. */
    public static RunnableIterator create(oha list, oha same) {
        return new RunnableIterator(list);
    }
}
