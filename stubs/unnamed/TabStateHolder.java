// Stand-in for the engine's holder of the current tab's state, with the listener that the bottom
// bar detaches when it goes.
package unnamed;

public class TabStateHolder {
    public Object listener;
}
