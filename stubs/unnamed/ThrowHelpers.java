// Stand-in for the immutable-collections library's helper that throws a bad-index failure.
package unnamed;

public final class ThrowHelpers {
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
