/*
 * Base for lists whose change operations return a PersistentList: append, insertAt, setAt,
 * removeAt and filtered are abstract, and appendAll goes through a builder from newBuilder.
 * Membership checks reduce to indexOf, iteration starts at listIterator(0), and subList wraps this
 * list in a ListSlice over the given range.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentList extends AbstractListBase {

    public abstract PersistentList append(Object obj);

    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    /**
     * An empty collection yields true. Otherwise the loop stops at the first item that is not
     * found, with one indexOf lookup per item checked.
     */
    public boolean containsAll(Collection collection) {
        for (Object item : collection) {
            if (!contains(item)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds the collection's items through a fresh builder from newBuilder and returns whatever
     * build produces.
     */
    public PersistentList appendAll(Collection collection) {
        PersistentListBuilder builder = newBuilder();
        builder.addAll(collection);
        return builder.build();
    }

    /**
     * Redirects to listIterator(0).
     */
    public Iterator iterator() {
        return listIterator(0);
    }

    /**
     * Redirects to listIterator(0).
     */
    public ListIterator listIterator() {
        return listIterator(0);
    }

    public List subList(int fromIndex, int toIndex) {
        return new ListSlice(this, fromIndex, toIndex);
    }

    public abstract PersistentListBuilder newBuilder();

    public abstract PersistentList insertAt(int index, Object obj);

    public abstract PersistentList setAt(int index, Object obj);

    public abstract PersistentList removeAt(int index);

    public abstract PersistentList filtered(StringUtils stringUtils);

    public PersistentList() {
        super(0);
    }
}
