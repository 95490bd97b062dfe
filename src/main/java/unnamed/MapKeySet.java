/*
 * Presents the keys of an `IndexedMap` as a set view. `size()` reads the map's `size` field live.
 * Each new iterator starts at index `size - 1` with `lastIndex` -1, so it walks from the end and
 * has returned nothing yet.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MapKeySet extends AbstractSet {
    public final IndexedMap map;

    public MapKeySet(IndexedMap map) {
        this.map = map;
    }

    public final Iterator iterator() {
        MapKeyIterator iterator = new MapKeyIterator();
        iterator.index = (iterator.map = this.map).size - 1;
        iterator.lastIndex = -1;
        return iterator;
    }

    public final int size() {
        return this.map.size;
    }
}
