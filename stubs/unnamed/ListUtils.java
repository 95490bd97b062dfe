// Stand-in for an outlined collection helper: adds a non-null element to a list and returns the
// next loop index.
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ListUtils {
    public static int addAndAdvance(Object element, List list, Object checked, int index, int step) {
        Objects.requireNonNull(checked);
        list.add(element);
        return index + step;
    }
}
