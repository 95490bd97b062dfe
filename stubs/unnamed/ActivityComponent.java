// Stand-in for the engine's toolbar manager of the browser activity: holds what the toolbar works
// with (the tab model selector, the menu, the location bar...) and runs the toolbar's tasks.
package unnamed;

public class ActivityComponent {
    /** The tab model selector. */
    public final jha selectorSupplier = new jha();
}
