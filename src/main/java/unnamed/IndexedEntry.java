/*
 * Pairs a ListEntry with an int index in final fields set once by the constructor.
 */
package unnamed;

public final class IndexedEntry {
    public final ListEntry entry;
    public final int index;

    public IndexedEntry(ListEntry entry, int index) {
        this.entry = entry;
        this.index = index;
    }
}
