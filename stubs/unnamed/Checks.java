// Stand-in for a library's precondition helpers: each throws.
package unnamed;

public final class Checks {
    /** An operation that the object refuses, such as changing an immutable map. */
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /** A failed requirement, with its message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
