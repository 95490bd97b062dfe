// Stand-in for the immutable-collections library's index checks and their messages.
package unnamed;

public final class ListPreconditions {
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            throw new IndexOutOfBoundsException(
                    "fromIndex " + fromIndex + ", toIndex " + toIndex + ", size " + size);
        }
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"));
        }
    }

    public static String outOfBoundsMessage(int index, int size, String desc) {
        return index < 0
                ? desc + " (" + index + ") must not be negative"
                : desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
