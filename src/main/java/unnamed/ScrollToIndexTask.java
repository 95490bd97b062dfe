/*
 * Deferred call to owner.scrollToIndex(index, true); both fields must be set before it runs.
 */
package unnamed;

public final class ScrollToIndexTask implements Runnable {
    public int index;
    public IndexScroller owner;

    @Override
    public final void run() {
        this.owner.scrollToIndex(this.index, true);
    }
}
