// Stand-in for the engine's tab observer of the tab grid help.
package unnamed;

public class IphTabObserver implements TabEventObserver {
    public TabGridIphManager manager;
}
