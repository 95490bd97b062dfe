// Stand-in for the engine's handler of tab closure parameters (TabGroupState): it closes their tabs
// through the model's tab remover.
package unnamed;

import org.chromium.chrome.browser.tabmodel.TabModel;

public class TabGroupStateHandler {
    public TabModel model;

    public void handleState(TabGroupState state) {
        model.H1().f(state, false, null);
    }
}
