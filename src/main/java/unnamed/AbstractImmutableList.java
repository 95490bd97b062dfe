/*
 * Base for read-only random-access lists whose subclasses supply only size() and get(int);
 * searching, equality, hashing, iteration, sublists and copying are all built on those two calls.
 * The index-based add, addAll, remove and set shown here always throw
 * UnsupportedOperationException. Iteration goes through listIterator(int), which checks bounds and
 * hands out one shared iterator for every empty list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class AbstractImmutableList extends BaseCollection implements List, RandomAccess {
    /**
     * Shared by every empty list so listIterator need not allocate one; it is bound to
     * ListSingletons.EMPTY_LIST, not to the list it was requested from.
     */
    public static final ListIteratorImpl emptyIterator = new ListIteratorImpl(ListSingletons.EMPTY_LIST, 0);

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        List list = (List) other;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared index by index; other lists are walked with iterators,
        // and the final hasNext check rejects one that still has elements left.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!Objects.equals(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        ListIteratorImpl itr1 = listIterator(0);
        Iterator itr2 = list.iterator();
        while (itr1.hasNext()) {
            if (!itr2.hasNext() || !Objects.equals(itr1.next(), itr2.next())) {
                return false;
            }
        }
        return !itr2.hasNext();
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            // Same 31-multiplier formula as List.hashCode, so equal lists hash alike across
            // implementations; elements hashing 2 then 3 give (31+2)*31+3 = 1026.
            hashCode = (hashCode * 31) + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null argument never matches, so indexOf and lastIndexOf return -1 for it and contains
        // returns false.
        if (obj != null) {
            int size = size();
            for (int i = 0; i < size; i++) {
                if (obj.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj != null) {
            for (int size = size() - 1; size >= 0; size--) {
                if (obj.equals(get(size))) {
                    return size;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyTo(Object[] dest) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dest[i] = get(i);
        }
        return size;
    }

    @Override
    public AbstractImmutableList subList(int fromIndex, int toIndex) {
        ListPreconditions.checkFromToIndex(fromIndex, toIndex, size());
        // i is the sublist length: the full range returns this list, an empty range returns the
        // shared empty list, and otherwise a view is made, so size 5 with subList(1, 4) gives
        // SubListView(this, 1, 3).
        int i = toIndex - fromIndex;
        return i == size() ? this : i == 0 ? ListSingletons.EMPTY_LIST : new SubListView(this, fromIndex, i);
    }

    @Override
    public final ListIteratorImpl listIterator(int index) {
        int size = size();
        // index may equal size, which places the iterator after the last element.
        if (index < 0 || index > size) {
            ThrowHelpers.fail(ListPreconditions.outOfBoundsMessage(index, size, "index"));
            return null;
        }
        return isEmpty() ? emptyIterator : new ListIteratorImpl(this, index);
    }
}
