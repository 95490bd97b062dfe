// Stand-in for the engine's app menu handler as the help's animation listens to it.
package unnamed;

import java.util.ArrayList;

public class MenuObserverHost {
    public final ArrayList<Object> listeners = new ArrayList<>();

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }
}
