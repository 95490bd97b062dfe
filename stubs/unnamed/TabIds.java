// Stand-in for the engine's tab id helpers: the distinct ids, in order.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class TabIds {
    public static Collection collect(List tabIds) {
        return new LinkedHashSet(tabIds);
    }
}
