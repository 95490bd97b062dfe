// Stand-in for the engine's app menu handler as the help's animation listens to it: nothing here
// adds a listener, so removing one has nothing to do.
package unnamed;

public class MenuObserverHost {
    public void removeListener(Object listener) {}
}
