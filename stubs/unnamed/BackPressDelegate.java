// Stand-in for the engine's back press handler: its target, how it goes back and whether it may
// close a sheet; parent is the handler it belongs to.
package unnamed;

public abstract class BackPressDelegate {
    public final Object parent;

    public BackPressDelegate(Object parent) {
        this.parent = parent;
    }

    public abstract NavigationTarget getNavigationTarget();

    public abstract boolean handleBack();

    public abstract boolean canCloseSheet();
}
