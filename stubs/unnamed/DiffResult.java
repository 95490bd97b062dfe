// Stand-in for the engine's result of comparing tab list states: before, after, the tabs and what
// is left to do.
package unnamed;

import java.util.List;

public class DiffResult {
    public TabStateMap previousStates;
    public TabStateMap currentStates;
    public List tabs;
    public PendingAction pendingAction;
}
