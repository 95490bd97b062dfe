// Stand-in for the engine's closing of several tabs of a model, through the model's tab remover.
package unnamed;

import java.util.List;

import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabCloser {
    public static void closeTabs(TabGroupModel model, List tabs, boolean animate) {
        ((TabModel) model).H1().f(new TabGroupState(tabs, 1), false, null);
    }
}
