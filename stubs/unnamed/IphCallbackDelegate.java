// Stand-in for the engine's delegate of the help's registered callbacks.
package unnamed;

public class IphCallbackDelegate {
    public TabGridIphManager manager;
}
