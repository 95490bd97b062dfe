// Stand-in for the immutable-collections library's collection base: a read-only collection that
// copies its elements into an array.
package unnamed;

import java.util.AbstractCollection;

public abstract class BaseCollection extends AbstractCollection {
    /** Copies the elements into dest from index 0 and returns their count. */
    public abstract int copyTo(Object[] dest);
}
