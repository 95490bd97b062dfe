// Stand-in for a collection library's binary search helper (the code's name for it): hands on to
// java.util.Arrays, which answers ~insertion point for a value that isn't there.
package unnamed;

import java.util.Arrays;

public final class ArraySearch {
    public static int binarySearch(int size, int value, int[] array) {
        return Arrays.binarySearch(array, 0, size, value);
    }
}
