// Stand-in for androidx.collection's ArrayMap under the code's name: hands on to the library.
package unnamed;

import androidx.collection.ArrayMap;

public class CompactMap extends ArrayMap {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
