// Stand-in for the immutable-collections library's sub-list: a view of length elements of a list,
// from offset.
package unnamed;

public class SubListView extends AbstractImmutableList {
    public final AbstractImmutableList parent;
    public final int offset;
    public final int length;

    public SubListView(AbstractImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        ListPreconditions.checkIndex(index, length);
        return parent.get(offset + index);
    }

    @Override
    public int size() {
        return length;
    }
}
