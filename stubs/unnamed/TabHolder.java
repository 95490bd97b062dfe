// Stand-in for the engine's holder of the tabs a feature looks at.
package unnamed;

import java.util.List;

public class TabHolder {
    public interface Tabs {
        List getTabs();
    }

    public Tabs tabRest;
}
