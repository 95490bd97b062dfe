// Stand-in for the engine's tab list of a feature: a copy of the tabs, with the profile and
// registry it was built with.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TabList {
    public final List tabs;
    public final ProfileSource profile;
    public final TabRegistry registry;

    public TabList(List tabs, ProfileSource profile, TabRegistry registry) {
        this.tabs = new ArrayList(tabs);
        this.profile = profile;
        this.registry = registry;
    }
}
