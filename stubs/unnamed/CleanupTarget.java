// Stand-in for what a sheet's coordinator cleans up when the sheet goes: a registration in a
// registry, and the sheet's items.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CleanupTarget {
    /** The registrations that are live. */
    public static class Registry {
        public final ArrayList<Object> registered = new ArrayList<>();

        public void unregister(Object registration) {
            registered.remove(registration);
        }
    }

    public Registry registry;
    public Object registration;
    public List items;
}
