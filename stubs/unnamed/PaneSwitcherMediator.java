// Stand-in for the engine's hub pane switcher: its pane buttons' states (pane id and data pairs),
// the pane manager, the engagement tracker, and whether it takes clicks.
package unnamed;

import java.util.ArrayList;

public class PaneSwitcherMediator {
    public boolean disabled;
    public final EngagementTracker tracker = new EngagementTracker();
    public final PaneManager paneManager = new PaneManager();
    public final ArrayList buttonStates = new ArrayList();
    public int refreshes;

    /** Redraws the pane buttons from buttonStates. */
    public void refreshButtons() {
        refreshes++;
    }
}
