// Stand-in for a library's string helper under the code's name: joins its parts.
package unnamed;

public final class ArrayUtil {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
