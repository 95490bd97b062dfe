// Stand-in for the engine's tab closure parameters: the tabs to close and how (mode 0: one tab,
// 1: several), whether they are all the model's tabs (complete), and the undo and deferred-load
// options.
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

import java.util.Collections;
import java.util.List;

public class TabGroupState {
    public final List tabs;
    public final int mode;
    public boolean complete;
    public boolean deferLoading;
    public boolean allowUndo;

    public TabGroupState(List tabs, int mode) {
        this.tabs = tabs;
        this.mode = mode;
    }

    /** The builder of the parameters that close one tab. */
    public static TabListResult forTab(Tab tab) {
        return new TabListResult(0, Collections.singletonList(tab), false);
    }
}
