// Stand-in for the engine's factory of feature tab lists.
package unnamed;

import java.util.List;

public final class TabListFactory {
    public static TabList create(List tabs, ProfileSource profile, TabRegistry registry) {
        return new TabList(tabs, profile, registry);
    }
}
