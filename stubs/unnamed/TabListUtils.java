// Stand-in for the engine's tab list helpers: the ids of tabs, and the tabs that a model still
// holds for ids.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabListUtils {
    public static List<Integer> collectIds(List tabs) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Object tab : tabs) ids.add(((Tab) tab).getId());
        return ids;
    }

    /** The model's open tabs for ids, in order; closing ones only with includeClosing. */
    public static ArrayList resolveTabs(List<Integer> ids, TabModel model, boolean includeClosing, Object unused) {
        ArrayList tabs = new ArrayList();
        for (int id : ids) {
            Tab tab = model.l(id);
            if (tab != null && (includeClosing || !tab.isClosing())) tabs.add(tab);
        }
        return tabs;
    }
}
