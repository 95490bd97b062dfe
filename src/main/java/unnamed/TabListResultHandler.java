/*
 * Applies a finished tab-state diff to a `TabListMediator`. Each previous entry whose status is 0
 * has its item detached and reset to state 0. The new states are then stored on the mediator and
 * applied to the tabs. Last, every observer is told about the new states along with the diff's
 * pending action.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.chromium.base.Callback;

public final class TabListResultHandler implements Callback {
    public TabListMediator mediator;

    @Override
    public final void onResult(Object result) {
        DiffResult diffResult = (DiffResult) result;
        TabListMediator tabListMediator = this.mediator;
        TabStateMap tabstatemap = diffResult.previousStates;
        TabStateMap tabstatemap1 = diffResult.currentStates;
        Iterator iterator = tabstatemap.states.entrySet().iterator();
        // The loop ends only when the iterator runs out, so every previous entry is visited once.
        do {
            if (!iterator.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            int i = ((Integer) entry.getKey()).intValue();
            int j = ((TabEntryState) entry.getValue()).status;
            TabItem tabitem = tabListMediator.getItem(i);
            if (j == 0) {
                tabListMediator.detachItem(tabitem);
                tabitem.setState(0);
            }
        } while (true);
        // The mediator stores the current states before they are applied and before observers run,
        // so they read the new value from it.
        tabListMediator.currentStates = tabstatemap1;
        tabListMediator.applyStates(diffResult.tabs, tabstatemap1);
        ObserverList observerlist = tabListMediator.observers;
        PendingAction pendingaction = diffResult.pendingAction;
        ArrayList arraylist = observerlist.list;
        // `m` is taken once, so observers added during a callback are not notified in this pass.
        for (int k = 0, m = arraylist.size(); k < m; k++)
            ((TabListItem) arraylist.get(k)).onStatesChanged(tabstatemap1, pendingaction);

    }
}
