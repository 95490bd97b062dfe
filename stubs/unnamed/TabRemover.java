// Stand-in for the engine's tab remover of a tab model: closes the tabs that it is handed.
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public class TabRemover {
    private final SelectorTabModel mModel;

    public TabRemover(SelectorTabModel model) {
        mModel = model;
    }

    /** closeTabs; the engine's dialog flag and listener don't apply here. */
    public void f(TabGroupState state, boolean allowDialog, Object listener) {
        for (Object tab : state.tabs) mModel.closeTab((Tab) tab);
    }
}
