// Stand-in for the engine's tab model observer of the tab grid help.
package unnamed;

public class IphTabModelObserver implements TabModelEventObserver {
    public TabGridIphManager manager;
}
