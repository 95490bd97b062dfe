// Stand-in for the engine's snapshot of tabs about to be removed.
package unnamed;

import java.util.List;

public class TabSnapshot {
    public final List tabs;

    public TabSnapshot(List tabs) {
        this.tabs = tabs;
    }
}
