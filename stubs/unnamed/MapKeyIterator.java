// Stand-in for a collection library's key iterator over an IndexedMap: walks the keys from index
// down to 0, remembering the last one it gave.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapKeyIterator implements Iterator {
    public IndexedMap map;
    public int index;
    public int lastIndex;

    @Override
    public boolean hasNext() {
        return index >= 0;
    }

    @Override
    public Object next() {
        if (index < 0) {
            throw new NoSuchElementException();
        }
        lastIndex = index--;
        return map.keys[lastIndex];
    }
}
