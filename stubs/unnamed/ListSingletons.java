// Stand-in for the immutable-collections library's shared empty list.
package unnamed;

public final class ListSingletons {
    public static final AbstractImmutableList EMPTY_LIST = new ArrayBackedList(new Object[0]);
}
