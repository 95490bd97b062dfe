// Stand-in for the engine's callback controller: the lock of the cancelable callbacks made
// through it; destroy() takes that lock, so it waits for a callback that is running to finish.
package unnamed;

public class ClickHandler {
    public synchronized void destroy() {}
}
