// Stand-in for the engine's tab states by tab id.
package unnamed;

import java.util.LinkedHashMap;

public class TabStateMap {
    public final LinkedHashMap<Integer, TabEntryState> states = new LinkedHashMap<>();
}
