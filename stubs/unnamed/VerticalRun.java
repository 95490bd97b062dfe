// Stand-in for ConstraintLayout's vertical run of a widget: a run with the baseline's node
// (offsetNode).
package unnamed;

public class VerticalRun extends WidgetRun {
    public final DependencyNode offsetNode = new DependencyNode(this);

    public VerticalRun(ConstraintWidget widget) {
        super(widget);
    }
}
