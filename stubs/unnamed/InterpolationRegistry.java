// Stand-in for androidx.ink's registry of enum-like values by their type id.
package unnamed;

import java.util.HashMap;

public class InterpolationRegistry extends HashMap<Integer, Interpolation> {
    public boolean contains(int typeId) {
        return containsKey(typeId);
    }
}
