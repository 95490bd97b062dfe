/*
 * Relays tab model events to a TabSwitcherController. Creation, destruction, moves and updates
 * each call refreshTab with the tab's b field. A content change only updates TAB_STATE on the
 * tab's existing card model.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.ui.modelutil.PropertyModel;

public final class TabModelObserverAdapter extends SelectorTabObserver {
    public final TabSwitcherController tabModel;

    public TabModelObserverAdapter(TabSwitcherController tabGroupController, TabModelSelectorBase tabSelector) {
        super(tabSelector);
        tabModel = tabGroupController;
    }

    @Override
    public final void onTabCreated(TabImpl tab, int tabIndex) {
        tabModel.refreshTab(tab.b);
    }

    @Override
    public final void onTabDestroyed(Tab tab) {
        // onTabDestroyed receives a plain Tab, so it is cast to TabImpl to read the same field.
        tabModel.refreshTab(((TabImpl) tab).b);
    }

    @Override
    public final void onTabMoved(TabImpl tab, int moveFrom) {
        tabModel.refreshTab(tab.b);
    }

    @Override
    public final void onTabUpdated(TabImpl tab, int tabIndex) {
        tabModel.refreshTab(tab.b);
    }

    @Override
    public final void onTabContentChanged(TabImpl tab) {
        int tabId = tab.b;
        TabSwitcherController tabGroupController = tabModel;
        TabModelSelectorBase tabSelector = tabGroupController.tabSelector;
        // Content changes are dropped until the controller has both a selector and a list model.
        // They are also dropped for tabs the selector cannot find, and for tabs that have no card
        // model yet.
        if (tabSelector == null || tabGroupController.listModel == null) {
            return;
        }
        Tab tabById = tabSelector.getTabById(tabId);
        if (tabById == null) {
            return;
        }
        PropertyModel propertyModel = (TabCardModel) tabGroupController.tabModels.get(tabId);
        if (propertyModel == null) {
            return;
        }
        propertyModel.q(TabCardModel.TAB_STATE, TabStates.of(tabById));
    }
}
