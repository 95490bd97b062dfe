// Stand-in for the library's outlined string concatenation: the parts one after another.
package unnamed;

public final class TextConcat {
    public static String join(String... parts) {
        return String.join("", parts);
    }
}
