// Stand-in for androidx.collection's mutable hash map with open capacity (MutableScatterMap): its
// size, its capacity, and the entry-set view cached on it.
package unnamed;

import java.util.LinkedHashMap;

public class MutableArrayMap {
    public final LinkedHashMap storage = new LinkedHashMap();
    public int size;
    public int capacity;
    public EntrySetView entriesView;

    public MutableArrayMap(int initialCapacity) {
        capacity = MapCapacity.normalize(MapCapacity.forSize(initialCapacity));
    }

    public void resize(int newCapacity) {
        capacity = newCapacity;
    }

    public void put(Object key, Object value) {
        storage.put(key, value);
        onSizeChanged();
    }

    public void putAll(MutableArrayMap from) {
        storage.putAll(from.storage);
        onSizeChanged();
    }

    private void onSizeChanged() {
        size = storage.size();
        if (size > capacity) capacity = MapCapacity.normalize(MapCapacity.forSize(size));
    }
}
