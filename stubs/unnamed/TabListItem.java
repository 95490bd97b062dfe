// Stand-in for the engine's observer of a tab list's states.
package unnamed;

public interface TabListItem {
    void onStatesChanged(TabStateMap states, PendingAction pendingAction);
}
