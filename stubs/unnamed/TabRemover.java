// Stand-in for the engine's tab remover of a tab model: closes the tabs that it is handed, first
// dropping those the model no longer holds and letting the tabs' features claim theirs
// (TabRouter); a removal delegate asks before its tabs go, as closing the last tabs of a group
// does where the caller allows a dialog (TabGroupRemovalDelegate).
package unnamed;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;

import java.util.ArrayList;
import java.util.List;

public class TabRemover {
    private final SelectorTabModel mModel;

    public TabRemover(SelectorTabModel model) {
        mModel = model;
    }

    /** closeTabs; there is no undo here, and the listener doesn't apply. */
    public void f(TabGroupState state, boolean allowDialog, Object listener) {
        TabRouter.filterResult(state, mModel, state.tabs, state.tabs, null, result -> {
            TabGroupState filtered = (TabGroupState) result;
            TabRouter.routeTabs(filtered, filtered.tabs, null, false, null, tabs -> {
                if (allowDialog && closesGroup((List) tabs)) {
                    TabGroupRemovalDelegate delegate = new TabGroupRemovalDelegate();
                    delegate.tabModel = mModel;
                    delegate.dialogManager = mModel.dialogManager;
                    delegate.tabIds = new ArrayList();
                    for (Object tab : (List) tabs) delegate.tabIds.add(((Tab) tab).getId());
                    removeTabs(delegate, true);
                    return;
                }
                for (Object tab : (List) tabs) mModel.closeTab((Tab) tab);
            }, 0, new ArrayList());
        });
    }

    /** Whether the tabs are all the tabs left in one of their groups. */
    private boolean closesGroup(List tabs) {
        for (Object tab : tabs) {
            Token group = ((Tab) tab).getTabGroupId();
            int closing = 0;
            for (Object other : tabs) {
                if (group != null && group.equals(((Tab) other).getTabGroupId())) closing++;
            }
            if (closing > 0 && closing == mModel.getGroupTabCount(group)) return true;
        }
        return false;
    }

    /** Removes a delegate's tabs; with allowDialog the delegate asks first, and 0 confirms. */
    public void removeTabs(TabRemovalDelegate delegate, boolean allowDialog) {
        if (!allowDialog) {
            delegate.removeTabs();
            return;
        }
        delegate.confirmRemoval(action -> {
            if ((Integer) action == 0) delegate.removeTabs();
        });
    }
}
