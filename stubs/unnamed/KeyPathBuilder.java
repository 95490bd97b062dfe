// Stand-in for Lottie's JSON reader options (the code's name for it): the names that a parser
// looks for, in order.
package unnamed;

public class KeyPathBuilder {
    public final String[] names;

    private KeyPathBuilder(String[] names) {
        this.names = names;
    }

    public static KeyPathBuilder of(String... names) {
        return new KeyPathBuilder(names.clone());
    }
}
