// Stand-in for the engine's tab list mediator: its items by tab id, the states they show, and its
// observers.
package unnamed;

import java.util.HashMap;
import java.util.List;

public class TabListMediator {
    public final HashMap<Integer, TabItem> items = new HashMap<>();
    public TabStateMap currentStates;
    public List tabs;
    public final ObserverList observers = new ObserverList();

    public TabItem getItem(int tabId) {
        return items.get(tabId);
    }

    /** Takes the item off its view. */
    public void detachItem(TabItem item) {
        item.attached = false;
    }

    /** Gives each item the state that the map holds for it. */
    public void applyStates(List tabs, TabStateMap states) {
        this.tabs = tabs;
        for (java.util.Map.Entry<Integer, TabEntryState> entry : states.states.entrySet()) {
            TabItem item = items.get(entry.getKey());
            if (item != null) {
                item.attached = true;
                item.setState(entry.getValue().status);
            }
        }
    }
}
