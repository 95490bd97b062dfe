// Stand-in for the engine's tab closure parameters: the tabs to close, and how (mode 0: these tabs).
package unnamed;

import java.util.List;

public class TabGroupState {
    public final List tabs;
    public final int mode;

    public TabGroupState(List tabs, int mode) {
        this.tabs = tabs;
        this.mode = mode;
    }
}
