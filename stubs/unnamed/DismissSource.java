// Stand-in for the engine's list of a sheet's dismiss listeners.
package unnamed;

import java.util.ArrayList;

public class DismissSource {
    public final ArrayList<DismissListener> listeners = new ArrayList<>();

    public void removeListener(DismissListener listener) {
        listeners.remove(listener);
    }
}
