// Stand-in for the engine's tab id manager: hands out tab ids not given before.
package unnamed;

public final class TabIdProvider {
    public static final TabIdProvider instance = new TabIdProvider();
    private int mNext;

    /** The requested id, or with -1 the next free one. */
    public synchronized int generateId(int requested) {
        if (requested != -1) {
            mNext = Math.max(mNext, requested + 1);
            return requested;
        }
        return mNext++;
    }
}
