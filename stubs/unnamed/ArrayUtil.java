// Stand-in for the library's string helpers under the code's name (outlined string concatenation).
package unnamed;

public final class ArrayUtil {
    /** prefix, then the number, then suffix. */
    public static String joinNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }

    /** The iterator's next element, as the failure that it stands for. */
    public static RuntimeException nextAsThrowable(java.util.Iterator iterator) {
        return new IllegalStateException(String.valueOf(iterator.next()));
    }

    /** The parts of a spoken description, joined with commas. */
    public static String join(String... parts) {
        return String.join(", ", parts);
    }
}
