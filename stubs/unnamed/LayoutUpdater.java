// Stand-in for the engine's updater of the toolbar's layout.
package unnamed;

public interface LayoutUpdater {
    void update(boolean immediate);
}
