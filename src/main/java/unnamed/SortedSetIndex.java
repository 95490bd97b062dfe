package unnamed;

import java.util.ConcurrentModificationException;

import kotlin.jvm.internal.Intrinsics;

public abstract class SortedSetIndex {
    /**
     * Binary-searches the sorted hashes for [hash] and scans the neighbouring entries with the
     * same hash for [key]. Returns the index of the key, or a negative value if it is absent.
     */
    public static final int indexOf(HashedArray set, Object key, int hash) {
        int size = set.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = ArraySearch.binarySearch
                    ( size, hash, set.hashes);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        // hash is not found
        if (index < 0) {
            return index;
        }
        // hash is found
        else if (Intrinsics.areEqual(key, set.keys[index])) {
            return index;
        }
        // keys aren't equal, go bidirectional
        int indexHigh, indexLow;
        for (indexHigh = index + 1; indexHigh < size && set.hashes[indexHigh] == hash; indexHigh++) {
            if (Intrinsics.areEqual(key, set.keys[indexHigh])) {
                return indexHigh;
            }
        }
        for (indexLow = index - 1; indexLow >= 0 && set.hashes[indexLow] == hash; indexLow--) {
            if (Intrinsics.areEqual(key, set.keys[indexLow])) {
                return indexLow;
            }
        }

        return ~indexHigh;
    }
}
