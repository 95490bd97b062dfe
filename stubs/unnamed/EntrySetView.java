// Stand-in for androidx.collection's entry-set view of a mutable hash map.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public class EntrySetView extends AbstractSet {
    public MutableArrayMap map;

    @Override
    public Iterator iterator() {
        return map.storage.entrySet().iterator();
    }

    @Override
    public int size() {
        return map.size;
    }
}
