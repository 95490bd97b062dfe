// Stand-in for Compose's semantics property setters.
package unnamed;

public final class SemanticsUtils {
    public static void setShape(SemanticsConfig config, OutlineShape shape) {
        config.shape = shape;
    }
}
