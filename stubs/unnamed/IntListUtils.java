// Stand-in for Play services' int list helpers: an int array as a list, and back.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntListUtils {
    public static ArrayList toList(int[] values) {
        ArrayList list = new ArrayList(values.length);
        for (int value : values) list.add(value);
        return list;
    }

    public static int[] toIntArray(List values) {
        int[] array = new int[values.size()];
        for (int i = 0; i < array.length; i++) array[i] = (Integer) values.get(i);
        return array;
    }
}
