// Stand-in for an immutable-collections library's sub-list view (the code's name for it): the
// elements of a list from fromIndex up to toIndex.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class ListSlice extends AbstractList {
    private final List list;
    private final int fromIndex;
    private final int size;

    public ListSlice(List list, int fromIndex, int toIndex) {
        if (fromIndex < 0 || toIndex > list.size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex);
        }
        this.list = list;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return list.get(fromIndex + index);
    }

    @Override
    public int size() {
        return size;
    }
}
