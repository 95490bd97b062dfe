/*
 * Keeps map state that round-trips through a Bundle. restoreFromBundle rebuilds backingMap from a
 * Bundle's entries. toBundle turns the current entries into NamedValue pairs and builds a new
 * Bundle from them. getValue exposes a copy of backingMap behind a MapView. backingMap is the
 * shared state, and null stands for no entries, so getValue returns EmptyMaps.EMPTY before any
 * restore and after a null or empty Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/** Map state that is saved to and restored from a Bundle. */
public final class BundleBackedMap implements ValueProvider2 {
    public SavedStateSource settings;
    public MutableArrayMap backingMap;

    @Override
    public final void restoreFromBundle(Bundle bundle) {
        // Stays null unless the restored map has entries, so a null or empty Bundle leaves
        // backingMap null.
        MutableArrayMap map = null;
        ReadOnlyMap restoredMap;
        if (bundle != null) {
            restoredMap = SavedStateReader.toMap(bundle);
        } else {
            restoredMap = null;
        }
        if (restoredMap == null) restoredMap = null;

        if (restoredMap != null && !restoredMap.isEmpty()) {
            map = new MutableArrayMap(restoredMap.size());
            int capacity = MapCapacity.normalize(MapCapacity.forSize(map.size));
            if (capacity < map.capacity) {
                map.resize(capacity);
            }
            for (Map.Entry entry : (Set<Map.Entry>) restoredMap.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        backingMap = map;
    }

    @Override
    public final Bundle toBundle() {
        Map value = getValue();
        NamedValue[] pairs;
        // An empty map yields a zero-length pair array, which bundleOf receives as an empty
        // argument list.
        if (value.isEmpty()) {
            pairs = new NamedValue[0];
        } else {
            Collection collection = new ArrayList<>(value.size());
            for (Map.Entry entry : (Set<Map.Entry>) value.entrySet()) {
                // Keys must be Strings; any other key type fails this cast with
                // ClassCastException.
                String key = (String) entry.getKey();
                collection.add(new NamedValue(key, entry.getValue()));
            }
            pairs = (NamedValue[]) collection.toArray(new NamedValue[0]);
        }
        return BundleFactory.bundleOf(Arrays.copyOf(pairs, pairs.length));
    }

    @Override
    public final Map getValue() {
        MutableArrayMap backingMap = this.backingMap;
        if (backingMap == null) return EmptyMaps.EMPTY;

        // A fresh copy is made on every call, so the returned view is backed by this copy, not by
        // backingMap itself.
        MutableArrayMap map = new MutableArrayMap(backingMap.size);
        if (backingMap != null) {
            map.putAll(backingMap);
        }
        MapView fastMap = new MapView();

        // The copy's entry-set view is created once and cached in entriesView; the returned
        // MapView reads its entries through it.
        EntrySetView entrySet = map.entriesView;
        if (entrySet == null) {
            entrySet = new EntrySetView();
            entrySet.map = map;
            map.entriesView = entrySet;
        }
        fastMap.entries = entrySet;
        return fastMap;
    }
}
