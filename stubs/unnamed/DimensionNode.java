// Stand-in for ConstraintLayout's size node of a run (the code's name for it): a dependency node
// with the size that wrapping the content gives.
package unnamed;

public class DimensionNode extends DependencyNode {
    public int wrapValue;

    public DimensionNode(WidgetRun run) {
        super(run);
    }
}
