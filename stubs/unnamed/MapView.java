// Stand-in for androidx.collection's read-only Map view of a hash map, over its entry-set view.
package unnamed;

import java.util.AbstractMap;
import java.util.Set;

public class MapView extends AbstractMap {
    public EntrySetView entries;

    @Override
    public Set entrySet() {
        return entries;
    }
}
