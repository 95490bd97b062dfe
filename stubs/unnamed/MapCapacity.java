// Stand-in for androidx.collection's capacity rules of its hash maps: the capacity that holds a
// number of entries at the maximum load (7/8), and its rounding to a power of two less one.
package unnamed;

public final class MapCapacity {
    public static int forSize(int size) {
        return size == 7 ? 8 : size + (size - 1) / 7;
    }

    public static int normalize(int capacity) {
        return capacity > 0 ? -1 >>> Integer.numberOfLeadingZeros(capacity) : 0;
    }
}
