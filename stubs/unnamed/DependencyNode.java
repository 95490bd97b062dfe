// Stand-in for ConstraintLayout's dependency node (the code's name for it): a value of a run (an
// edge's position or a size) that resolves once, the nodes it follows (targets) with its margin or
// a factor of another size, the nodes and runs that follow it (dependents), and the run that
// updates it in its place.
package unnamed;

import java.util.ArrayList;

public class DependencyNode implements WidgetRunHost {
    public final WidgetRun run;
    public final ArrayList targets = new ArrayList();
    public final ArrayList dependents = new ArrayList();
    public int margin;
    public int marginFactor = 1;
    public DimensionNode marginDimension;
    public int value;
    public boolean resolved;
    public boolean delegateToRun;
    public WidgetRunHost updateDelegate;

    public DependencyNode(WidgetRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        if (resolved) return;
        resolved = true;
        this.value = value;
    }

    public void addDependent(WidgetRunHost dependent) {
        dependents.add(dependent);
    }

    public void clear() {
        targets.clear();
        dependents.clear();
        resolved = false;
        value = 0;
    }
}
