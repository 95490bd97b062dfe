// Stand-in for the engine's callback controller: the lock of the cancelable callbacks made
// through it, which destroy() ends.
package unnamed;

public class ClickHandler {
    public boolean destroyed;

    public synchronized void destroy() {
        destroyed = true;
    }
}
