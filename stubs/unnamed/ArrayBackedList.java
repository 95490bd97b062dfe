// Stand-in for the immutable-collections library's regular list: an immutable list over an array.
package unnamed;

public class ArrayBackedList extends AbstractImmutableList {
    public final Object[] items;

    public ArrayBackedList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
