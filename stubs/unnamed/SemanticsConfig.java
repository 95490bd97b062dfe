// Stand-in for Compose's semantics configuration: the shape that it reports.
package unnamed;

public class SemanticsConfig {
    public OutlineShape shape;
}
